package app.maps.marker;

import android.os.IInterface;

/**
 * Declares no methods beyond IInterface.
 */
public interface MarkerDelegateServiceA extends IInterface {
}
