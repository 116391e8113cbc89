/*
 * Abstract BinderStub typed as MarkerDelegateServiceJ; its constructor passes null and 0 upward.
 */
package app.maps.marker;

import O3.BinderStub;

public abstract class MarkerDelegateStubI extends BinderStub implements MarkerDelegateServiceJ {
    public static final int stubCode = 0;

    protected MarkerDelegateStubI() {
        super(null, 0);
    }
}
