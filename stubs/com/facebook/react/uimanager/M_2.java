/*
 * Stand-in for the shrunk build's task listener M_2: hands the last known location, when there is
 * one, to the location adapter.
 */
package com.facebook.react.uimanager;

import callbacks.ListenerAdapter;

import android.location.Location;

public class M_2 {
    public final int kind;
    public final ListenerAdapter adapter;

    public M_2(int kind, ListenerAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public void onSuccess(Object result) {
        if (result != null) {
            adapter.onLocationChanged((Location) result);
        }
    }
}
