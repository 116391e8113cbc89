/*
 * Serves location calls from the platform LocationManager using only the GPS provider: a
 * last-location call gets a task that is already complete, and updates are started or stopped by
 * adding or removing a listener.
 */
package location;

import apicall.ApiCallBuilder;
import locationcallback.LocationCallbackAdapter;
import tasks.PendingTask;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

/**
 * The fused location client, done over the platform LocationManager.
 */
public final class LocationClient {
    // The method key of the last known location.
    public static final int LAST_LOCATION = 2414;

    private final LocationManager locationManager;

    public LocationClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public PendingTask execute(int kind, ApiCallBuilder.ApiCall call) {
        PendingTask task = new PendingTask();
        // Only the last-location key completes the task; any other key gets a task that stays
        // incomplete here, so its queued listeners are not flushed.
        if (call.methodKey == LAST_LOCATION) {
            task.setResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }
        return task;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallbackAdapter callback, Looper looper) {
        // The request's interval becomes the minimum time between updates, the minimum distance is
        // zero, and updates are delivered on the given looper.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, callback, looper);
    }

    public void removeLocationUpdates(LocationCallbackAdapter callback) {
        locationManager.removeUpdates(callback);
    }
}
