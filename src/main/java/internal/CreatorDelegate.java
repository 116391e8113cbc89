/*
 * Declares the one call that turns a wrapped context and map options into a map view delegate, and
 * it can fail with a RemoteException.
 */
package internal;

import dynamic.ObjectWrapperUtils;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Play services' creator of map delegates.
 */
public interface CreatorDelegate {
    MapViewDelegate newMapViewDelegate(ObjectWrapperUtils context, GoogleMapOptions options) throws RemoteException;
}
