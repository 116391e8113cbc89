package app.maps.marker;

import O3.BinderStub;

/**
 * Abstract stub implementing CircleDelegate, the interface that MarkerDelegateProxyW implements.
 */
public abstract class MarkerDelegateStubX extends BinderStub implements CircleDelegate {
    public static final int stubCode = 0;

    protected MarkerDelegateStubX() {
        super(null, 0);
    }
}
