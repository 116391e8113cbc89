/*
 * A polyline's click entry holding one D_2 listener, null until set.
 */
package collections;

import com.rnmaps.maps.D_2;

public final class PolylineClickEntry {
    public D_2 clickListener;
}
