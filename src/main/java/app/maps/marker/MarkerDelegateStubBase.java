/*
 * Abstract BinderStub typed as MarkerDelegateServiceD; its constructor passes null and 0 upward.
 */
package app.maps.marker;

import O3.BinderStub;

public abstract class MarkerDelegateStubBase extends BinderStub implements MarkerDelegateServiceD {
    public static final int stubCode = 0;

    protected MarkerDelegateStubBase() {
        super(null, 0);
    }
}
