/*
 * Stand-in for React Native's com.facebook.react.bridge.ReactContext: a context that holds its
 * React instance's event dispatcher, or none while it has no instance.
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactContext extends ContextWrapper {
    public EventDispatcher eventDispatcher;

    public ReactContext(Context base) {
        super(base);
    }
}
