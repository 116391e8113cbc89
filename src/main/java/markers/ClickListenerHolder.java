/*
 * Supplies marker info window views: it looks up the marker's entry in a map keyed by marker
 * handle and hands the call to that entry's view provider.
 */
package markers;

import app.maps.MarkerViewProvider;
import model.MarkerHandle;

import android.view.View;

import java.util.HashMap;

/**
 * The marker listeners by marker; info window views come from the marker's entry.
 */
public final class ClickListenerHolder implements MarkerViewProvider {
    public final HashMap<MarkerHandle, MarkerEntry> entries = new HashMap<>();

    @Override
    public View getInfoWindow(MarkerHandle markerHandle) {
        MarkerEntry entry = entries.get(markerHandle);
        // A marker with no entry, or an entry with no provider, gives null; getInfoContents below
        // does the same.
        return entry == null || entry.viewProvider == null ? null : entry.viewProvider.getInfoWindow(markerHandle);
    }

    @Override
    public View getInfoContents(MarkerHandle markerHandle) {
        MarkerEntry entry = entries.get(markerHandle);
        return entry == null || entry.viewProvider == null ? null : entry.viewProvider.getInfoContents(markerHandle);
    }
}
