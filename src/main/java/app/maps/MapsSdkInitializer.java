package app.maps;

import availability.ServicesUnavailableException;
import dynamic.CompletionCallback;
import loader.CreatorLoader;

import android.content.Context;

/**
 * Initialises the maps SDK once: the creator for the preferred renderer is loaded.
 */
public final class MapsSdkInitializer {
    // The renderer in use; null until the SDK is initialised.
    public static RendererVersion renderer;

    private MapsSdkInitializer() {
    }

    public static synchronized void initialize(Context context, RendererVersion preferredRenderer, CompletionCallback callback)
            throws ServicesUnavailableException {
        if (renderer != null) {
            return;
        }
        RendererVersion preferred = preferredRenderer != null ? preferredRenderer : RendererVersion.LATEST;
        CreatorLoader.getCreator(context, preferred);
        renderer = preferred;
        if (callback != null) {
            callback.run();
        }
    }
}
