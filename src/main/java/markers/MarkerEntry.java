/*
 * Groups the handlers kept for one marker collection: click, drag map view, info window click and
 * view provider. Each field starts out null.
 */
package markers;

import app.maps.MarkerViewProvider;
import common.MapHolder;

import com.rnmaps.maps.MapView;
import com.rnmaps.maps.z_2;

/**
 * A marker collection's listeners.
 */
public final class MarkerEntry {
    public MapHolder clickHandler;
    public MapView dragMapView;
    public z_2 infoWindowClickHandler;
    public MarkerViewProvider viewProvider;
}
