/*
 * Reads the map's visible region over a binder by sending transaction code 3 with only the
 * interface token, then parsing a typed VisibleRegion from the reply.
 */
package internal;

import O3.BinderProxyBase;

import app.maps.marker.ParcelUtil;
import common.RemoteCallException;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

/**
 * The map's delegate, over the map's binder.
 */
public final class MapDelegateProxy extends BinderProxyBase {
    public MapDelegateProxy(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }

    // The region of the map that the camera shows.
    public VisibleRegion getVisibleRegion() {
        try {
            Parcel reply = transactAndReadException(3, obtainAndWriteInterfaceToken());
            // The region is read out before the reply is recycled, because a recycled parcel must
            // not be read again.
            VisibleRegion region = ParcelUtil.readTyped(reply, VisibleRegion.CREATOR);
            reply.recycle();
            return region;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
