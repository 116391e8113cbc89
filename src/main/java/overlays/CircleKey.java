/*
 * Identifies a circle by its delegate's binder, using ShapeKey's equality.
 */
package overlays;

import app.maps.marker.CircleDelegate;

public final class CircleKey extends ShapeKey {
    public CircleKey(CircleDelegate delegate) {
        super(delegate);
    }
}
