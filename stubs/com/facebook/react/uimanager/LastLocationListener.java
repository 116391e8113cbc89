/*
 * Stand-in for the task listener that hands the last known location, when there is one, to the
 * location adapter.
 */
package com.facebook.react.uimanager;

import callbacks.ListenerAdapter;

import android.location.Location;

public class LastLocationListener {
    public final int kind;
    public final ListenerAdapter adapter;

    public LastLocationListener(int kind, ListenerAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public void onSuccess(Object result) {
        if (result != null) {
            adapter.onLocationChanged((Location) result);
        }
    }
}
