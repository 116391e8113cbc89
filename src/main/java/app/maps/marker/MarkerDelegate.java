/*
 * Empty IInterface subtype that MarkerDelegateStub.asInterface returns and MarkerDelegateProxyE
 * implements.
 */
package app.maps.marker;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
