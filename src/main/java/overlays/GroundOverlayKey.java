package overlays;

import app.maps.marker.GroundOverlayDelegate;
import app.maps.marker.ParcelUtil;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class GroundOverlayKey extends ShapeKey {
    public GroundOverlayKey(GroundOverlayDelegate delegate) {
        super(delegate);
    }

    // Asks the overlay for its position over its binder.
    public LatLng getPosition() {
        Parcel reply = call("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 4);
        LatLng position = ParcelUtil.readTyped(reply, LatLng.CREATOR);
        reply.recycle();
        return position;
    }
}
