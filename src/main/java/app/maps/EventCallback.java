/*
 * Callback interface whose single method is handed a MapHolder result.
 */
package app.maps;

import common.MapHolder;

public interface EventCallback {

  void onEventResult(MapHolder mapHolder);
}
