package common;

import internal.MapDelegateProxy;

import com.rnmaps.maps.MapView;

/**
 * As a marker click handler: the map view it reports to. As a map: the map's delegate.
 */
public final class MapHolder {
    public final Object mapView;
    public final Object parentMap;
    public final MapDelegateProxy delegate;

    public MapHolder(MapView mapView) {
        this.mapView = mapView;
        this.parentMap = mapView;
        this.delegate = null;
    }

    public MapHolder(MapDelegateProxy delegate) {
        this.mapView = null;
        this.parentMap = null;
        this.delegate = delegate;
    }

    // The map's projection: its delegate answers for the visible region.
    public MapDelegateProxy getProjection() {
        return delegate;
    }
}
