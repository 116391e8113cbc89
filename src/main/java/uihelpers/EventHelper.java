package uihelpers;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class EventHelper {
    private EventHelper() {
    }

    // The dispatcher of the React instance that the context belongs to; null while it has none.
    public static EventDispatcher getEventDispatcher(ReactContext context, int viewId) {
        return context.eventDispatcher;
    }

    // The surface id of a themed context, else -1.
    public static int getSurfaceId(ReactContext context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }
}
