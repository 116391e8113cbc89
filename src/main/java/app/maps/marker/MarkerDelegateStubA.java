/*
 * Abstract BinderStub typed as MarkerDelegateServiceA; its constructor passes null and 0 upward.
 */
package app.maps.marker;

import O3.BinderStub;

public abstract class MarkerDelegateStubA extends BinderStub implements MarkerDelegateServiceA {
    public static final int stubCode = 0;

    protected MarkerDelegateStubA() {
        super(null, 0);
    }
}
