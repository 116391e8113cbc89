/*
 * Stand-in for react-native-maps' camera listener holder A_2: the map view that camera callbacks
 * report to, and the map whose visible region they report.
 */
package com.rnmaps.maps;

import common.MapHolder;

public class A_2 {
    public final MapView mapView;
    public final MapHolder map;

    public A_2(MapView mapView, MapHolder map) {
        this.mapView = mapView;
        this.map = map;
    }
}
