package app.maps.marker;

import O3.BinderStub;

/**
 * Abstract stub implementing PolylineDelegate, the interface that PolylineDelegateProxy implements.
 */
public abstract class PolylineDelegateStub extends BinderStub implements PolylineDelegate {
    public static final int stubCode = 0;

    protected PolylineDelegateStub() {
        super(null, 0);
    }
}
