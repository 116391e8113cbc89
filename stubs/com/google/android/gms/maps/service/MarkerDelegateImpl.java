/*
 * Stand-in for Play services' side of a marker (its IMarkerDelegate binder): answers the position
 * call (code 4) and the show-info-window call (code 11).
 */
package com.google.android.gms.maps.service;

import app.maps.marker.MarkerDelegateStub;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateImpl extends MarkerDelegateStub {
    public LatLng position;
    public boolean infoWindowShown;

    public MarkerDelegateImpl(LatLng position) {
        this.position = position;
        attachInterface(this, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 4:
                reply.writeNoException();
                reply.writeInt(1);
                position.writeToParcel(reply, 0);
                return true;
            case 11:
                infoWindowShown = true;
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
