/*
 * Identifies a polygon by its delegate's binder, using ShapeKey's equality.
 */
package overlays;

import model.PolygonDelegate;

public final class PolygonKey extends ShapeKey {
    public PolygonKey(PolygonDelegate delegate) {
        super(delegate);
    }
}
