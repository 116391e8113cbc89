/*
 * Stand-in for React Native's com.facebook.react.uimanager.events.RCTModernEventEmitter: the
 * JavaScript side that receives events.
 */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public interface RCTModernEventEmitter {
    void receiveEvent(int viewTag, String eventName, WritableMap data);
}
