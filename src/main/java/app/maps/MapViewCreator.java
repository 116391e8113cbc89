/*
 * Creates the map view's delegate through the Maps SDK creator and can build an error view from
 * the services availability status. onCreate runs its callback at once when a delegate already
 * exists. Otherwise it queues the callback, merges saved state, initializes the SDK under a class
 * lock and asks the creator for a MapViewDelegate. After that delegate is created, the map-ready
 * callbacks collected in pendingMapReadyCallbacks are added to it and the list is emptied.
 */
package app.maps;

import availability.ApiAvailability;
import availability.ApiAvailabilityHolder;
import availability.ServicesUnavailableException;
import common.RemoteCallException;
import dynamic.CompletionCallback;
import dynamic.InstallerClickListener;
import dynamic.ObjectWrapperUtils;
import errortext.ErrorStrings;
import internal.CreatorDelegate;
import internal.MapViewDelegate;
import lifecycle.DelegateLifecycle;
import loader.CreatorLoader;
import wrappers.MapViewHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.rnmaps.maps.MapView;

import java.util.ArrayList;
import java.util.LinkedList;

public final class MapViewCreator {
    /**
     * Set to lifecycleCallbacks by onCreate before a delegate is created; onDelegateCreated is
     * called through it.
     */
    public DelegateLifecycle currentLifecycle;
    public MapViewHolder mapDelegate;
    public final DelegateLifecycle lifecycleCallbacks = new DelegateLifecycle(this);
    public final MapView mapView;
    /**
     * Holds EventCallback objects that onCreate casts and adds to mapDelegate once a delegate
     * exists.
     */
    public final ArrayList pendingMapReadyCallbacks = new ArrayList();
    public Bundle savedState;
    public final Context context;
    /**
     * Created on first use by onCreate. It holds CompletionCallback objects in arrival order, and
     * trimCallbacksFrom removes them from the end.
     */
    public LinkedList pendingCallbacks;
    public final GoogleMapOptions options;

    public MapViewCreator(MapView mapView, Context context, GoogleMapOptions options) {
        this.mapView = mapView;
        this.context = context;
        this.options = options;
    }

    // Shows the services error message, plus a resolution button when an intent is available.
    public static void showErrorView(MapView mapView) {
        ApiAvailability apiAvailability = ApiAvailabilityHolder.instance;
        Context mapContext = mapView.getContext();
        // The status code chooses both the message and the button caption, and decides below
        // whether a resolution intent exists.
        int statusCode = apiAvailability.checkAvailability(mapContext, ApiAvailability.minimumVersion);
        String errorMessage = ErrorStrings.getMessage(mapContext, statusCode);
        String buttonCaption = ErrorStrings.getButtonText(mapContext, statusCode);
        LinearLayout errorLayout = new LinearLayout(mapView.getContext());
        errorLayout.setOrientation(LinearLayout.VERTICAL);
        errorLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The layout is attached to the map view before its text and button are added.
        mapView.addView(errorLayout);
        TextView textView = new TextView(mapView.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(errorMessage);
        errorLayout.addView(textView);
        Intent errorResolutionIntent = apiAvailability.getResolutionIntent(mapContext, statusCode, null);
        if (errorResolutionIntent != null) {
            Button actionButton = new Button(mapContext);
            actionButton.setId(android.R.id.button1);
            actionButton.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            actionButton.setText(buttonCaption);
            errorLayout.addView(actionButton);
            actionButton.setOnClickListener(new InstallerClickListener(mapContext, errorResolutionIntent));
        }
    }

    // Drops queued callbacks from the end while their state is at or past the given one.
    public final void trimCallbacksFrom(int targetState) {
        // Needs pendingCallbacks to be non-null, which onCreate sets up. Example: states 0, 2, 3
        // with target 2 remove 3, then 2, and stop at 0.
        while (!pendingCallbacks.isEmpty() && ((CompletionCallback) pendingCallbacks.getLast()).getState() >= targetState) {
            pendingCallbacks.removeLast();
        }
    }

    public final void onCreate(Bundle savedInstance, CompletionCallback callback) {
        // With a delegate present the callback runs at once, and nothing is queued or saved.
        if (mapDelegate != null) {
            callback.run();
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new LinkedList();
        }
        pendingCallbacks.add(callback);
        // The first saved bundle is cloned. Later ones are merged in with putAll, so a repeated
        // key takes the newest value.
        if (savedInstance != null) {
            Bundle existingState = savedState;
            if (existingState == null) {
                savedState = (Bundle) savedInstance.clone();
            } else {
                existingState.putAll(savedInstance);
            }
        }
        currentLifecycle = lifecycleCallbacks;
        if (mapDelegate == null) {
            // A ServicesUnavailableException is swallowed, leaving mapDelegate null and the
            // callback still queued.
            try {
                try {
                    // Initialization is synchronized on MapsSdkInitializer.class, so two creators
                    // cannot run it at the same time.
                    synchronized (MapsSdkInitializer.class) {
                        MapsSdkInitializer.initialize(context, null, null);
                    }
                    CreatorDelegate creator = CreatorLoader.getCreator(context, null);
                    ObjectWrapperUtils contextWrapper = new ObjectWrapperUtils(context);
                    MapViewDelegate viewDelegate = creator.newMapViewDelegate(contextWrapper, options);
                    // A null delegate leaves both the queued callbacks and the pending map-ready
                    // list as they were.
                    if (viewDelegate != null) {
                        currentLifecycle.onDelegateCreated(new MapViewHolder(mapView, viewDelegate));
                        // The field this.mapDelegate must be non-null here. The list is cleared
                        // afterwards so no callback is added twice.
                        for (Object pending : pendingMapReadyCallbacks) {
                            EventCallback mapCallback = (EventCallback) pending;
                            this.mapDelegate.addMapReadyCallback(mapCallback);
                        }
                        pendingMapReadyCallbacks.clear();
                    }
                } catch (RemoteException e) {
                    // Rethrown as RemoteCallException, which onCreate does not have to declare.
                    throw new RemoteCallException(e);
                }
            } catch (ServicesUnavailableException ignored) {
            }
        }
    }
}
