/*
 * Callback interface whose single method receives a Bitmap once it is ready.
 */
package app.maps;

import android.graphics.Bitmap;

public interface BitmapCallback {

  void onBitmapReady(Bitmap bitmap);
}
