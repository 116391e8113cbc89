package wrappers;

import app.maps.EventCallback;
import app.maps.MapEventListenerStub;
import common.RemoteCallException;
import internal.MapViewDelegate;
import location.LocationClient;
import locationcallback.LocationCallbackAdapter;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.rnmaps.maps.MapView;

/**
 * As a location source: the client, the request and the callback that updates go to. As a map
 * view: the map view and its delegate in Play services.
 */
public final class MapViewHolder {
    public MapView mapView;
    public MapViewDelegate delegate;
    public LocationClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallbackAdapter locationCallback;

    public MapViewHolder(Context context) {
        this.locationClient = new LocationClient(context);
        this.locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build();
    }

    public MapViewHolder(MapView mapView, MapViewDelegate delegate) {
        this.mapView = mapView;
        this.delegate = delegate;
    }

    // Asks the delegate for the map; the callback gets it when it is ready.
    public void addMapReadyCallback(EventCallback callback) {
        try {
            delegate.getMapAsync(new MapEventListenerStub(callback));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
