/*
 * Stand-in for react-native-maps' map view (com.rnmaps.maps.MapView, not served as a Java package):
 * a FrameLayout on a surface's context that keeps its markers, the selected one, and gives each
 * marker's callout view as its info window; it keeps its shapes' views, whether the map has loaded,
 * the camera move reason and the point last touched.
 */
package com.rnmaps.maps;

import app.maps.MarkerViewProvider;
import app.webview.events.MapEventDispatcher;
import model.MarkerHandle;
import uihelpers.EventHelper;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class MapView extends FrameLayout implements MarkerViewProvider {
    public final ThemedReactContext context;
    // Move the camera on a marker press instead of showing its info window.
    public boolean moveOnMarkerPress;
    public final HashMap<MarkerHandle, MapMarker> markers = new HashMap<>();
    public MapMarker selectedMarker;
    // Whether the map has loaded.
    public boolean isMapLoaded;
    // Whether the cached picture of the loaded map was refreshed.
    public boolean cacheRefreshed;
    // The reason of the camera move under way, -1 for none.
    public int cameraMoveReason = -1;
    // The map point last touched, written by touch handling.
    public LatLng tapLocation;
    // Ground overlay, polygon and polyline keys to their views.
    public final HashMap<Object, View> groundOverlayMap = new HashMap<>();
    public final HashMap<Object, View> polygonMap = new HashMap<>();
    public final HashMap<Object, View> polylineMap = new HashMap<>();

    public MapView(ThemedReactContext context) {
        super(context);
        this.context = context;
    }

    // Refreshes the cached picture of the loaded map.
    public void cacheView() {
        cacheRefreshed = true;
    }

    public MapMarker getMarkerMap(MarkerHandle markerHandle) {
        return markers.get(markerHandle);
    }

    // {coordinate: {latitude, longitude}}
    public WritableNativeMap makeClickEventData(LatLng latLng) {
        WritableNativeMap coordinate = new WritableNativeMap();
        coordinate.putDouble("latitude", latLng.latitude);
        coordinate.putDouble("longitude", latLng.longitude);
        WritableNativeMap event = new WritableNativeMap();
        event.putMap("coordinate", coordinate);
        return event;
    }

    // Makes the marker the selected one (null for none); a change deselects the old one (23) and
    // selects the new one (28).
    public static void handleMarkerSelection(MapView mapView, MapMarker marker) {
        MapMarker previous = mapView.selectedMarker;
        if (previous == marker) {
            return;
        }
        mapView.selectedMarker = marker;
        if (previous != null) {
            mapView.sendMarkerEvent(previous, 23);
        }
        if (marker != null) {
            mapView.sendMarkerEvent(marker, 28);
        }
    }

    private void sendMarkerEvent(MapMarker marker, int kind) {
        WritableNativeMap event = new WritableNativeMap();
        event.putString("id", marker.getIdentifier());
        EventDispatcher dispatcher = EventHelper.getEventDispatcher(context, getId());
        if (dispatcher != null) {
            dispatcher.dispatchEvent(new MapEventDispatcher(EventHelper.getSurfaceId(context), getId(), event, kind));
        }
    }

    @Override
    public View getInfoWindow(MarkerHandle markerHandle) {
        return getMarkerMap(markerHandle).getCalloutView();
    }

    @Override
    public View getInfoContents(MarkerHandle markerHandle) {
        return null;
    }
}
