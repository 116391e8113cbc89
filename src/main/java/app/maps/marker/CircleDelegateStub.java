package app.maps.marker;

import O3.BinderStub;

/**
 * Abstract stub implementing CircleDelegate, the interface that CircleDelegateProxy implements.
 */
public abstract class CircleDelegateStub extends BinderStub implements CircleDelegate {
    public static final int stubCode = 0;

    protected CircleDelegateStub() {
        super(null, 0);
    }
}
