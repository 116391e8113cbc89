/*
 * A ground overlay's click entry holding one E_2 listener, null until set.
 */
package collections;

import com.rnmaps.maps.E_2;

public final class GroundOverlayClickEntry {
    public E_2 clickListener;
}
