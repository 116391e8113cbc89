/*
 * Identifies a polyline by its delegate's binder, using ShapeKey's equality.
 */
package overlays;

import app.maps.marker.PolylineDelegate;

public final class PolylineKey extends ShapeKey {
    public PolylineKey(PolylineDelegate delegate) {
        super(delegate);
    }
}
