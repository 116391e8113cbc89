/*
 * Bridges platform location updates to a ListenerAdapter and forwards each changed location
 * unchanged; the kind value is only stored.
 */
package locationcallback;

import callbacks.ListenerAdapter;

import android.location.Location;
import android.location.LocationListener;

/**
 * A platform LocationListener handing updates to the adapter.
 */
public final class LocationCallbackAdapter implements LocationListener {
    public final int kind;
    public final ListenerAdapter adapter;

    public LocationCallbackAdapter(int kind, ListenerAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Runs on whichever looper the listener was registered with.
        adapter.onLocationChanged(location);
    }
}
