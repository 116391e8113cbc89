/*
 * Abstract BinderStub typed as MarkerDelegateServiceV; its constructor passes null and 0 upward.
 */
package app.maps.marker;

import O3.BinderStub;

public abstract class MarkerDelegateStubU extends BinderStub implements MarkerDelegateServiceV {
    public static final int stubCode = 0;

    protected MarkerDelegateStubU() {
        super(null, 0);
    }
}
