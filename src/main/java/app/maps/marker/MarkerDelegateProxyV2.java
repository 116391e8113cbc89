/*
 * Binder proxy with no members of its own, typed as MarkerDelegateServiceD; its constructor passes
 * binder, descriptor and stub type to BinderProxyBase.
 */
package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

public final class MarkerDelegateProxyV2 extends BinderProxyBase implements MarkerDelegateServiceD {
    public MarkerDelegateProxyV2(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
