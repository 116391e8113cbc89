package internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The map view's delegate in Play services.
 */
public interface MapViewDelegate {
    // Asks for the map; it arrives as a map-ready call on the callback's binder.
    void getMapAsync(IInterface callback) throws RemoteException;
}
