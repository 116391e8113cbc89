/*
 * Abstract binder stub for MarkerDelegate whose asInterface turns an IBinder into a
 * MarkerDelegate: a null binder gives null, a local object of that type is returned as is, and
 * anything else is wrapped in MarkerDelegateProxyE with stub type 3.
 */
package app.maps.marker;

import android.os.IBinder;
import android.os.IInterface;

import O3.BinderStub;

public abstract class MarkerDelegateStub extends BinderStub implements MarkerDelegate {
    protected MarkerDelegateStub() {
        super(null, 0);
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerDelegateProxyE(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
    }
}
