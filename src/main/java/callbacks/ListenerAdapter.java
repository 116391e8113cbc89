package callbacks;

import internal.LocationChangeListenerProxy;

import android.location.Location;

/**
 * Hands each location it gets to Play services' location listener.
 */
public final class ListenerAdapter {
    public final int kind;
    public final LocationChangeListenerProxy listener;

    public ListenerAdapter(int kind, LocationChangeListenerProxy listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onLocationChanged(Location location) {
        listener.onLocationChanged(location);
    }
}
