package common;

import com.rnmaps.maps.MapView;

/**
 * As a marker click handler: the map view it reports to.
 */
public final class MapHolder {
    public final Object mapView;
    public final Object parentMap;

    public MapHolder(MapView mapView) {
        this.mapView = mapView;
        this.parentMap = mapView;
    }
}
