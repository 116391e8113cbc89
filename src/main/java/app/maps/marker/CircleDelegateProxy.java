package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

/**
 * Proxy for CircleDelegate, paired with CircleDelegateStub; its arguments reach BinderProxyBase
 * unchanged.
 */
public final class CircleDelegateProxy extends BinderProxyBase implements CircleDelegate {
    public CircleDelegateProxy(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
