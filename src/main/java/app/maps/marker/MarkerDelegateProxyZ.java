package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

/**
 * Proxy for GroundOverlayDelegate, the same interface that MarkerDelegateBase implements.
 */
public final class MarkerDelegateProxyZ extends BinderProxyBase implements GroundOverlayDelegate {
    public MarkerDelegateProxyZ(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
