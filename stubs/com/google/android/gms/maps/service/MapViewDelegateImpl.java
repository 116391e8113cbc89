/*
 * Stand-in for Play services' map view delegate: answers a map-ready request with a Binder
 * transaction to the callback carrying its map's binder, as Play services does.
 */
package com.google.android.gms.maps.service;

import internal.MapViewDelegate;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewDelegateImpl implements MapViewDelegate {
    public final GoogleMapDelegateImpl map;

    public MapViewDelegateImpl(GoogleMapDelegateImpl map) {
        this.map = map;
    }

    @Override
    public void getMapAsync(IInterface callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
            data.writeStrongBinder(map);
            callback.asBinder().transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
