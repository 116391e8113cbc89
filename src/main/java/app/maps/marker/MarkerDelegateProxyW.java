package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

/**
 * Proxy for CircleDelegate, paired with MarkerDelegateStubX; its arguments reach BinderProxyBase
 * unchanged.
 */
public final class MarkerDelegateProxyW extends BinderProxyBase implements CircleDelegate {
    public MarkerDelegateProxyW(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
