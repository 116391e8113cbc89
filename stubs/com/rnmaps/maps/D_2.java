/*
 * Stand-in for react-native-maps' listener holder D_2: the map view that its map callbacks report
 * to.
 */
package com.rnmaps.maps;

public class D_2 {
    public final MapView mapView;

    public D_2(MapView mapView) {
        this.mapView = mapView;
    }
}
