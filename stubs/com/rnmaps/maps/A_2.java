/*
 * Stand-in for react-native-maps' camera listener holder A_2 (its shrunk build's name): the map view
 * that camera callbacks report to, and the map whose visible region they report.
 */
package com.rnmaps.maps;

import common.MapHolder;

public class A_2 {
    public final MapView a;
    public final MapHolder b;

    public A_2(MapView a, MapHolder b) {
        this.a = a;
        this.b = b;
    }
}
