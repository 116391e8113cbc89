package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

/**
 * Proxy for PolylineDelegate, paired with MarkerDelegateStubL; its arguments reach BinderProxyBase
 * unchanged.
 */
public final class MarkerDelegateProxyK extends BinderProxyBase implements PolylineDelegate {
    public MarkerDelegateProxyK(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
