/*
 * Stand-in for Play services' my-location layer of the map (its IOnLocationChangeListener binder):
 * keeps each location it is sent (code 2, the location wrapped).
 */
package com.google.android.gms.maps.service;

import O3.BinderStub;

import dynamic.ObjectWrapperUtils;

import android.location.Location;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MyLocationLayer extends BinderStub {
    public final List<Location> locations = new ArrayList<>();

    public MyLocationLayer() {
        super("com.google.android.gms.maps.internal.IOnLocationChangeListener", 3);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            return false;
        }
        locations.add((Location) ObjectWrapperUtils.unwrap(ObjectWrapperUtils.asInterface(data.readStrongBinder())));
        reply.writeNoException();
        return true;
    }
}
