package app.maps.marker;

import O3.BinderStub;

/**
 * Abstract stub implementing PolylineDelegate, the interface that MarkerDelegateProxyK implements.
 */
public abstract class MarkerDelegateStubL extends BinderStub implements PolylineDelegate {
    public static final int stubCode = 0;

    protected MarkerDelegateStubL() {
        super(null, 0);
    }
}
