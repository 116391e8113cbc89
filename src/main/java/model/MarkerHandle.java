package model;

import app.maps.marker.MarkerDelegate;
import overlays.ShapeKey;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker as the map code sees it; handles of the same marker binder are equal, and its calls go
 * to the marker over its binder.
 */
public final class MarkerHandle extends ShapeKey {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerHandle(MarkerDelegate delegate) {
        super(delegate);
    }

    public LatLng getPosition() {
        return position(DESCRIPTOR);
    }

    public void showInfoWindow() {
        call(DESCRIPTOR, 11).recycle();
    }
}
