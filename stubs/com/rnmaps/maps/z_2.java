/*
 * Stand-in for react-native-maps' listener holder z_2 (its shrunk build's name): the map view that
 * info window clicks and map loads report to.
 */
package com.rnmaps.maps;

public class z_2 {
    public final MapView a;

    public z_2(MapView a) {
        this.a = a;
    }
}
