/*
 * Stand-in for Play services' maps creator, which the real SDK loads from the Play services
 * package: each map view delegate it makes has a map, showing the options' camera target at its
 * zoom.
 */
package com.google.android.gms.maps.service;

import dynamic.ObjectWrapperUtils;
import internal.CreatorDelegate;
import internal.MapViewDelegate;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CreatorImpl implements CreatorDelegate {
    @Override
    public MapViewDelegate newMapViewDelegate(ObjectWrapperUtils context, GoogleMapOptions options) {
        CameraPosition camera = options != null ? options.getCamera() : null;
        LatLng target = camera != null ? camera.target : new LatLng(0, 0);
        // At zoom z the map shows 360 / 2^z degrees of longitude and half that of latitude.
        double halfWidth = 180 / Math.pow(2, camera != null ? camera.zoom : 0);
        double halfHeight = halfWidth / 2;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(Math.max(-90, target.latitude - halfHeight), target.longitude - halfWidth),
                new LatLng(Math.min(90, target.latitude + halfHeight), target.longitude + halfWidth));
        return new MapViewDelegateImpl(new GoogleMapDelegateImpl(bounds));
    }
}
