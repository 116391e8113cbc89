/*
 * Binder proxy with no members of its own, typed as MarkerDelegateServiceJ; its constructor passes
 * binder, descriptor and stub type to BinderProxyBase.
 */
package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

public final class MarkerDelegateProxyH extends BinderProxyBase implements MarkerDelegateServiceJ {
    public MarkerDelegateProxyH(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
