package model;

import android.os.IBinder;

import O3.BinderProxyBase;

/**
 * Proxy for PolygonDelegate; its arguments reach BinderProxyBase unchanged.
 */
public final class PolygonDelegateProxy extends BinderProxyBase implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
