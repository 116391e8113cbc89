package app.maps;

import model.MarkerHandle;

import android.view.View;

/**
 * Supplies the info window views shown for a marker.
 */
public interface MarkerViewProvider {

  /**
   * Both methods receive the marker whose info window is being built.
   */
  View getInfoWindow(MarkerHandle markerHandle);

  View getInfoContents(MarkerHandle markerHandle);

}
