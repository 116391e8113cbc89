/*
 * Empty IInterface subtype; MarkerDelegateProxyQ is the class shown implementing it.
 */
package app.maps.marker;

import android.os.IInterface;

public interface MarkerDelegateServiceR extends IInterface {
}
