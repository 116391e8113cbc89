/*
 * Sends location updates across a binder: the location is wrapped in an ObjectWrapperUtils,
 * written as a strong interface after the interface token, and sent as transaction code 2.
 */
package internal;

import O3.BinderProxyBase;

import app.maps.marker.ParcelUtil;
import common.RemoteCallException;
import dynamic.ObjectWrapperUtils;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Play services' location listener: a location is passed to it wrapped.
 */
public final class LocationChangeListenerProxy extends BinderProxyBase {
    public LocationChangeListenerProxy(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }

    public void onLocationChanged(Location location) {
        try {
            Parcel data = obtainAndWriteInterfaceToken();
            ParcelUtil.writeStrongInterface(data, new ObjectWrapperUtils(location));
            // Nothing past the reply's exception header is needed, so the reply is recycled at
            // once; a RemoteException is rethrown as an unchecked RemoteCallException.
            transactAndReadException(2, data).recycle();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
