package R2;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTModernEventEmitter;

/**
 * React Native's event base: an event for one view, handed to the JavaScript side by name with its
 * data.
 */
public abstract class BaseEvent {
    public final int surfaceId;
    public final int viewTag;

    protected BaseEvent(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }

    // An event with no surface.
    protected BaseEvent(int viewTag) {
        this(-1, viewTag);
    }

    public short getCoalescingKey() {
        return 0;
    }

    public abstract String getEventName();

    public WritableMap getEventData() {
        return null;
    }

    public boolean canBubble() {
        return true;
    }

    public void dispatchTo(RCTModernEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, getEventName(), getEventData());
    }
}
