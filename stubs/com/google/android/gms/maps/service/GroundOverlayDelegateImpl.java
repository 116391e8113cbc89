/*
 * Stand-in for Play services' side of a ground overlay (its IGroundOverlayDelegate binder): answers
 * the position call (code 4).
 */
package com.google.android.gms.maps.service;

import app.maps.marker.GroundOverlayDelegateStub;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class GroundOverlayDelegateImpl extends GroundOverlayDelegateStub {
    public final LatLng position;

    public GroundOverlayDelegateImpl(LatLng position) {
        this.position = position;
        attachInterface(this, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 4) {
            return false;
        }
        reply.writeNoException();
        reply.writeInt(1);
        position.writeToParcel(reply, 0);
        return true;
    }
}
