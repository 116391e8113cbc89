package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

/**
 * Proxy for GroundOverlayDelegate, the same interface that GroundOverlayDelegateStub implements.
 */
public final class GroundOverlayDelegateProxy extends BinderProxyBase implements GroundOverlayDelegate {
    public GroundOverlayDelegateProxy(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
