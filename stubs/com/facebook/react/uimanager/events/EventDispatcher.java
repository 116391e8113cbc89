/*
 * Stand-in for React Native's com.facebook.react.uimanager.events.EventDispatcher: hands each event
 * to the JavaScript side at once, through the event's own dispatchTo.
 */
package com.facebook.react.uimanager.events;

import R2.BaseEvent;

public class EventDispatcher {
    private final RCTModernEventEmitter emitter;

    public EventDispatcher(RCTModernEventEmitter emitter) {
        this.emitter = emitter;
    }

    public void dispatchEvent(BaseEvent event) {
        event.dispatchTo(emitter);
    }
}
