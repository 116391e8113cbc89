/*
 * Stand-in for react-native-maps' ground overlay view, MapGroundOverlay: a plain view with an id.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class MapGroundOverlay extends View {
    public MapGroundOverlay(Context context) {
        super(context);
    }
}
