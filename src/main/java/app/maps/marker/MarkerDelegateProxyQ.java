/*
 * Binder proxy with no members of its own, typed as MarkerDelegateServiceR; its constructor passes
 * binder, descriptor and stub type to BinderProxyBase.
 */
package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

public final class MarkerDelegateProxyQ extends BinderProxyBase implements MarkerDelegateServiceR {
    public MarkerDelegateProxyQ(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
