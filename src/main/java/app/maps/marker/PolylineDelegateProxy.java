package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

/**
 * Proxy for PolylineDelegate, paired with PolylineDelegateStub; its arguments reach BinderProxyBase
 * unchanged.
 */
public final class PolylineDelegateProxy extends BinderProxyBase implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
