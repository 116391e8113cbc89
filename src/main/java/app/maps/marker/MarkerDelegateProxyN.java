/*
 * Binder proxy with no members of its own, typed as MarkerDelegateServiceP; its constructor passes
 * binder, descriptor and stub type to BinderProxyBase.
 */
package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

public final class MarkerDelegateProxyN extends BinderProxyBase implements MarkerDelegateServiceP {
    public MarkerDelegateProxyN(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
