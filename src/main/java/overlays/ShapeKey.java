package overlays;

import O3.BinderProxyBase;

import app.maps.marker.ParcelUtil;
import common.RemoteCallException;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * A shape as the map code sees it, over its delegate: keys of the same shape binder are equal.
 */
public abstract class ShapeKey {
    public final IInterface delegate;

    protected ShapeKey(IInterface delegate) {
        this.delegate = delegate;
    }

    // Calls the shape over its binder; the reply is read past its exception header.
    protected final Parcel call(String descriptor, int code) {
        try {
            BinderProxyBase shape = new BinderProxyBase(delegate.asBinder(), descriptor, 3);
            return shape.transactAndReadException(code, shape.obtainAndWriteInterfaceToken());
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    // Asks the shape for its position (code 4 for markers and ground overlays alike).
    protected final LatLng position(String descriptor) {
        Parcel reply = call(descriptor, 4);
        LatLng position = ParcelUtil.readTyped(reply, LatLng.CREATOR);
        reply.recycle();
        return position;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && delegate.asBinder().equals(((ShapeKey) other).delegate.asBinder());
    }

    @Override
    public int hashCode() {
        return delegate.asBinder().hashCode();
    }
}
