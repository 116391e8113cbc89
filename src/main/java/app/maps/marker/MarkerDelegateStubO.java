/*
 * Abstract BinderStub typed as MarkerDelegateServiceP; its constructor passes null and 0 upward.
 */
package app.maps.marker;

import O3.BinderStub;

public abstract class MarkerDelegateStubO extends BinderStub implements MarkerDelegateServiceP {
    public static final int stubCode = 0;

    protected MarkerDelegateStubO() {
        super(null, 0);
    }
}
