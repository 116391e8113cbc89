/*
 * Stand-in for react-native-maps' polyline view, MapPolyline: a plain view with an id.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class MapPolyline extends View {
    public MapPolyline(Context context) {
        super(context);
    }
}
