package wrappers;

import location.LocationClient;
import locationcallback.LocationCallbackAdapter;

import android.content.Context;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

/**
 * As a location source: the client, the request and the callback that updates go to.
 */
public final class MapViewHolder {
    public LocationClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallbackAdapter locationCallback;

    public MapViewHolder(Context context) {
        this.locationClient = new LocationClient(context);
        this.locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build();
    }
}
