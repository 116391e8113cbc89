/*
 * Binder proxy with no members of its own, typed as MarkerDelegate; MarkerDelegateStub.asInterface
 * creates it with stub type 3 for non-local binders.
 */
package app.maps.marker;

import android.os.IBinder;

import O3.BinderProxyBase;

public final class MarkerDelegateProxyE extends BinderProxyBase implements MarkerDelegate {
    public MarkerDelegateProxyE(IBinder remote, String interfaceDescriptor, int stubType) {
        super(remote, interfaceDescriptor, stubType);
    }
}
