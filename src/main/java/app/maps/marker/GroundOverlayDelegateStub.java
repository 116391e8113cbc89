package app.maps.marker;

import O3.BinderStub;

/**
 * Abstract stub implementing GroundOverlayDelegate, the same interface that
 * GroundOverlayDelegateProxy implements.
 */
public abstract class GroundOverlayDelegateStub extends BinderStub implements GroundOverlayDelegate {
    public static final int stubCode = 0;

    protected GroundOverlayDelegateStub() {
        super(null, 0);
    }
}
