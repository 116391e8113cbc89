/*
 * Stand-in for Play services' side of the map (its IGoogleMapDelegate binder): answers the
 * visible-region call (code 3) with the region its camera shows.
 */
package com.google.android.gms.maps.service;

import O3.BinderStub;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class GoogleMapDelegateImpl extends BinderStub {
    public LatLngBounds bounds;

    public GoogleMapDelegateImpl(LatLngBounds bounds) {
        super("com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
        this.bounds = bounds;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 3) {
            return false;
        }
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        reply.writeNoException();
        reply.writeInt(1);
        new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne, bounds)
                .writeToParcel(reply, 0);
        return true;
    }
}
