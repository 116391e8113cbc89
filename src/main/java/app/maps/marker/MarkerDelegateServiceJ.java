/*
 * Empty IInterface subtype, implemented by MarkerDelegateProxyH and MarkerDelegateStubI.
 */
package app.maps.marker;

import android.os.IInterface;

public interface MarkerDelegateServiceJ extends IInterface {
}
