/*
 * Carries a React Native map event whose payload the caller builds; an integer kind picks the
 * event name. A static helper builds the region payload from camera bounds.
 */
package mapevents;

import R2.BaseEvent;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The map view's other events; the data is the map given.
 */
public final class CalloutEvent extends BaseEvent {
    public final WritableMap data;
    public final int kind;

    public CalloutEvent(int surfaceId, int viewId, WritableMap data, int kind) {
        super(surfaceId, viewId);
        this.data = data;
        this.kind = kind;
    }

    @Override
    public String getEventName() {
        // Kinds 1 to 4 and 6 have names; any other kind, including 5, gives null.
        switch (kind) {
            case 1:
                return "topPress";
            case 2:
                return "topRegionChangeComplete";
            case 3:
                return "topRegionChange";
            case 4:
                return "topRegionChangeStart";
            case 6:
                return "topUserLocationChange";
            default:
                return null;
        }
    }

    @Override
    public WritableMap getEventData() {
        return data;
    }

    // {region: {latitude, longitude, latitudeDelta, longitudeDelta}, isGesture}: the bounds'
    // centre and spans.
    public static WritableMap regionMap(LatLngBounds bounds, boolean isGesture) {
        // Example: southwest (10, 20) and northeast (12, 26) give a centre latitude of 11 and
        // longitude of 23, a latitudeDelta of 2 and a longitudeDelta of 6.
        LatLng center = bounds.getCenter();
        WritableMap region = new WritableNativeMap();
        region.putDouble("latitude", center.latitude);
        region.putDouble("longitude", center.longitude);
        // Each delta is the full span of the bounds, northeast minus southwest, not half of it.
        region.putDouble("latitudeDelta", bounds.northeast.latitude - bounds.southwest.latitude);
        region.putDouble("longitudeDelta", bounds.northeast.longitude - bounds.southwest.longitude);
        WritableMap event = new WritableNativeMap();
        event.putMap("region", region);
        // isGesture is passed through as given; this helper does not work it out.
        event.putBoolean("isGesture", isGesture);
        return event;
    }
}
