/*
 * Stand-in for React Native's themed context (Q_2 in its shrunk build): the context of one surface,
 * a ReactContext with the surface's id.
 */
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class Q_2 extends ReactContext {
    private final int surfaceId;

    public Q_2(Context base, int surfaceId) {
        super(base);
        this.surfaceId = surfaceId;
    }

    public int getSurfaceId() {
        return surfaceId;
    }
}
