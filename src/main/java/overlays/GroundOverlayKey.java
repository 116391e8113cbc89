package overlays;

import app.maps.marker.GroundOverlayDelegate;

import com.google.android.gms.maps.model.LatLng;

public final class GroundOverlayKey extends ShapeKey {
    public GroundOverlayKey(GroundOverlayDelegate delegate) {
        super(delegate);
    }

    // Asks the overlay for its position over its binder.
    public LatLng getPosition() {
        return position("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
}
