package model;

import O3.BinderProxyBase;

import app.maps.marker.MarkerDelegate;
import app.maps.marker.ParcelUtil;
import common.RemoteCallException;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker as the map code sees it; its calls go to the marker over its binder.
 */
public final class MarkerHandle {
    public final MarkerDelegate delegate;

    public MarkerHandle(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    private BinderProxyBase marker() {
        return new BinderProxyBase(delegate.asBinder(), "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
    }

    public LatLng getPosition() {
        try {
            BinderProxyBase marker = marker();
            Parcel reply = marker.transactAndReadException(4, marker.obtainAndWriteInterfaceToken());
            LatLng position = ParcelUtil.readTyped(reply, LatLng.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void showInfoWindow() {
        try {
            BinderProxyBase marker = marker();
            marker.transactAndReadException(11, marker.obtainAndWriteInterfaceToken()).recycle();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    // Handles of the same marker binder are equal.
    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerHandle && delegate.asBinder().equals(((MarkerHandle) other).delegate.asBinder());
    }

    @Override
    public int hashCode() {
        return delegate.asBinder().hashCode();
    }
}
