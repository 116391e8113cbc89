package lifecycle;

import app.maps.MapViewCreator;
import dynamic.CompletionCallback;
import wrappers.MapViewHolder;

/**
 * Hands a new map view delegate to its creator and runs the lifecycle steps queued until then.
 */
public final class DelegateLifecycle {
    public final MapViewCreator creator;

    public DelegateLifecycle(MapViewCreator creator) {
        this.creator = creator;
    }

    public void onDelegateCreated(MapViewHolder holder) {
        creator.mapDelegate = holder;
        for (Object pending : creator.pendingCallbacks) {
            ((CompletionCallback) pending).run();
        }
        creator.pendingCallbacks.clear();
        creator.savedState = null;
    }
}
