/*
 * Stand-in for react-native-maps' listener holder z_2: the map view that info window clicks and map
 * loads report to.
 */
package com.rnmaps.maps;

public class z_2 {
    public final MapView mapView;

    public z_2(MapView mapView) {
        this.mapView = mapView;
    }
}
