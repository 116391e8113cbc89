/*
 * Stand-in for react-native-maps' marker view, MapMarker: its React context, its identifier and its
 * callout view.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class MapMarker extends View {
    public final Context context;
    private final String identifier;
    public View calloutView;

    public MapMarker(Context context, String identifier) {
        super(context);
        this.context = context;
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public View getCalloutView() {
        return calloutView;
    }
}
