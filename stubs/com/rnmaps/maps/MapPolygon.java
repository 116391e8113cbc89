/*
 * Stand-in for react-native-maps' polygon view, MapPolygon: a plain view with an id.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class MapPolygon extends View {
    public MapPolygon(Context context) {
        super(context);
    }
}
