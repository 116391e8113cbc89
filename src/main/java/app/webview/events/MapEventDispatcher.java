/*
 * Event for a React Native host that encodes its kind in the eventType int, and every overridden
 * method switches on that int. Kinds 0 to 10 get coalescing key 0 and do not bubble, while other
 * kinds defer both to BaseEvent. The three constructors differ in which BaseEvent constructor
 * receives the ids, and one of them prefills navigation fields for kind 10.
 */
package app.webview.events;

import R2.BaseEvent;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTModernEventEmitter;

/**
 * One event class for many event kinds: kinds 0 to 10 are delivered through
 * {@link #dispatchTo}, kinds 11 to 29 expose their data through {@link #getEventData}.
 */
public final class MapEventDispatcher extends BaseEvent {
    /**
     * Selects name, data, coalescing and bubbling; values outside 0 to 29 fall to each switch's
     * default branch.
     */
    public final int eventType;
    /**
     * Stored by reference, so the kind-10 constructor below writes straight into the caller's map.
     */
    public final WritableMap mEventData;

    public MapEventDispatcher(int surfaceId, int viewId, WritableMap eventData, int eventType) {
        super(surfaceId, viewId);
        this.eventType = eventType;
        this.mEventData = eventData;
    }

    @Override
    public short getCoalescingKey() {
        // Every kind from 0 to 10 shares the single key 0; other kinds keep whatever key BaseEvent
        // gives.
        switch (this.eventType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return (short) 0;
            default:
                return super.getCoalescingKey();
        }
    }

    @Override
    public final String getEventName() {
        // Example: eventType 5 gives topLoadingProgress. The value 29, and any value above 28 or
        // below 0, gives topPanDrag. dispatchTo repeats the names for kinds 0 to 10, so a rename
        // must be made in both places.
        switch (this.eventType) {
            case 0:
                return "topLoadingSubResourceError";
            case 1:
                return "topCustomMenuSelection";
            case 2:
                return "topHttpError";
            case 3:
                return "topLoadingError";
            case 4:
                return "topLoadingFinish";
            case 5:
                return "topLoadingProgress";
            case 6:
                return "topLoadingStart";
            case 7:
                return "topMessage";
            case 8:
                return "topOpenWindow";
            case 9:
                return "topRenderProcessGone";
            case 10:
                return "topShouldStartLoadWithRequest";
            case 11:
                return "topCalloutPress";
            case 12:
                return "topDeselect";
            case 13:
                return "topDoublePress";
            case 14:
                return "topDragEnd";
            case 15:
                return "topDrag";
            case 16:
                return "topDragStart";
            case 17:
                return "topIndoorBuildingFocused";
            case 18:
                return "topIndoorLevelActivated";
            case 19:
                return "topKmlReady";
            case 20:
                return "topLongPress";
            case 21:
                return "topMapLoaded";
            case 22:
                return "topMapReady";
            case 23:
                return "topMarkerDeselect";
            case 24:
                return "topMarkerDragEnd";
            case 25:
                return "topMarkerDrag";
            case 26:
                return "topMarkerDragStart";
            case 27:
                return "topMarkerPress";
            case 28:
                return "topMarkerSelect";
            default:
                return "topPanDrag";
        }
    }

    @Override
    public WritableMap getEventData() {
        // For kinds 0 to 10 and out-of-range values, BaseEvent's getEventData is used instead of
        // mEventData.
        switch (this.eventType) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return this.mEventData;
            default:
                return super.getEventData();
        }
    }

    @Override
    public boolean canBubble() {
        // Kinds 0 to 10 never bubble; other kinds take BaseEvent's answer.
        switch (this.eventType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return false;
            default:
                return super.canBubble();
        }
    }

    @Override
    public void dispatchTo(RCTModernEventEmitter rctEventEmitter) {
        // Kinds 0 to 10 call receiveEvent with viewTag, the literal name and mEventData; for
        // example, eventType 7 sends topMessage. Every other kind goes through
        // BaseEvent.dispatchTo.
        switch (this.eventType) {
            case 0:
                rctEventEmitter.receiveEvent(this.viewTag, "topLoadingSubResourceError", this.mEventData);
                return;
            case 1:
                rctEventEmitter.receiveEvent(this.viewTag, "topCustomMenuSelection", this.mEventData);
                return;
            case 2:
                rctEventEmitter.receiveEvent(this.viewTag, "topHttpError", this.mEventData);
                return;
            case 3:
                rctEventEmitter.receiveEvent(this.viewTag, "topLoadingError", this.mEventData);
                return;
            case 4:
                rctEventEmitter.receiveEvent(this.viewTag, "topLoadingFinish", this.mEventData);
                return;
            case 5:
                rctEventEmitter.receiveEvent(this.viewTag, "topLoadingProgress", this.mEventData);
                return;
            case 6:
                rctEventEmitter.receiveEvent(this.viewTag, "topLoadingStart", this.mEventData);
                return;
            case 7:
                rctEventEmitter.receiveEvent(this.viewTag, "topMessage", this.mEventData);
                return;
            case 8:
                rctEventEmitter.receiveEvent(this.viewTag, "topOpenWindow", this.mEventData);
                return;
            case 9:
                rctEventEmitter.receiveEvent(this.viewTag, "topRenderProcessGone", this.mEventData);
                return;
            case 10:
                rctEventEmitter.receiveEvent(this.viewTag, "topShouldStartLoadWithRequest", this.mEventData);
                return;
            default:
                super.dispatchTo(rctEventEmitter);
                return;
        }
    }

    /**
     * Uses the single-argument BaseEvent constructor, unlike the surfaceId and viewId constructor
     * above.
     */
    public MapEventDispatcher(int surfaceId, WritableMap eventData, int eventType, boolean mapOnly) {
        super(surfaceId);
        this.eventType = eventType;
        this.mEventData = eventData;
    }

    public MapEventDispatcher(int id, int eventType, WritableMap eventData) {
        super(id);
        this.eventType = eventType;
        this.mEventData = eventData;
        // For eventType 10 the map gets navigationType "other" and isTopFrame true at
        // construction, so eventData must be non-null and writable for that kind; other kinds
        // leave it untouched.
        switch (eventType) {
            case 10:
                eventData.putString("navigationType", "other");
                this.mEventData.putBoolean("isTopFrame", true);
                return;
            default:
                return;
        }
    }
}
