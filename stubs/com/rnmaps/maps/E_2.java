/*
 * Stand-in for react-native-maps' listener holder E_2: the map view that its map callbacks report
 * to.
 */
package com.rnmaps.maps;

public class E_2 {
    public final MapView mapView;

    public E_2(MapView mapView) {
        this.mapView = mapView;
    }
}
