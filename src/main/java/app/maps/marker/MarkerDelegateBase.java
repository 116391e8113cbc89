package app.maps.marker;

import O3.BinderStub;

/**
 * Abstract stub implementing GroundOverlayDelegate, the same interface that MarkerDelegateProxyZ
 * implements.
 */
public abstract class MarkerDelegateBase extends BinderStub implements GroundOverlayDelegate {
    public static final int stubCode = 0;

    protected MarkerDelegateBase() {
        super(null, 0);
    }
}
