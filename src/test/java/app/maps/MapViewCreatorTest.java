/*
 * Checks how MapViewCreator builds its map delegate when Play services is installed and holds work
 * back when it is not. Each test builds a creator around a fresh MapView with fixed camera
 * options, may register a Play services package first, and then calls onCreate with numbered steps
 * whose runs are recorded in order. Other checks cover trimming queued steps and the error view
 * that showErrorView adds for each Play services state.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import common.MapHolder;
import dynamic.CompletionCallback;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapViewCreatorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> ran = new ArrayList<>();

    /**
     * A step's state number is both its record in ran and the value that trimCallbacksFrom
     * compares.
     */
    private CompletionCallback step(int state) {
        return new CompletionCallback() {
            public int getState() {
                return state;
            }

            public void run() {
                ran.add(state);
            }
        };
    }

    /**
     * Registers the package with Robolectric's package manager so the availability check finds it;
     * enabled false leaves it installed but disabled.
     */
    private void installPlayServices(boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(230000000);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private MapViewCreator creator() {
        GoogleMapOptions options = new GoogleMapOptions().camera(new CameraPosition(new LatLng(10, 20), 1, 0, 0));
        return new MapViewCreator(new MapView(new ThemedReactContext(app, 1)), app, options);
    }

    @Test
    public void onCreateWithPlayServicesGivesTheMapAndRunsQueuedSteps() {
        installPlayServices(true);
        MapViewCreator creator = creator();
        List<MapHolder> maps = new ArrayList<>();
        // Added before onCreate, so the map must reach this callback once the delegate exists.
        creator.pendingMapReadyCallbacks.add((EventCallback) maps::add);
        Bundle state = new Bundle();
        state.putInt("zoom", 3);
        creator.onCreate(state, step(1));

        assertEquals(List.of(1), ran);
        LatLngBounds region = maps.get(0).getProjection().getVisibleRegion().latLngBounds;
        // The options' camera, target (10, 20) at zoom 1, spans 180 / 2 = 90 degrees of longitude
        // and 45 of latitude each way, giving latitude -35 to 55 and longitude -70 to 110. The
        // saved zoom of 3 would give a much smaller region.
        assertEquals(new LatLngBounds(new LatLng(-35, -70), new LatLng(55, 110)), region);
        // With the delegate built, nothing is left waiting: both queues are empty and no saved
        // state is kept.
        assertTrue(creator.pendingMapReadyCallbacks.isEmpty());
        assertTrue(creator.pendingCallbacks.isEmpty());
        assertNull(creator.savedState);

        // The delegate already exists, so a later onCreate runs its step at once.
        creator.onCreate(null, step(2));
        assertEquals(List.of(1, 2), ran);
    }

    @Test
    public void onCreateWithoutPlayServicesQueuesAndKeepsState() {
        MapViewCreator creator = creator();
        Bundle first = new Bundle();
        first.putInt("a", 1);
        first.putInt("b", 1);
        // No Play services package is registered, so no delegate is made and each onCreate only
        // queues its step and keeps its state.
        creator.onCreate(first, step(1));
        // Put after the first onCreate; its absence from savedState below shows that the creator
        // kept a copy, not this bundle.
        first.putInt("c", 1);
        Bundle second = new Bundle();
        second.putInt("b", 2);
        // The second bundle's keys override the first's: b becomes 2 while a stays 1.
        creator.onCreate(second, step(2));

        assertNull(creator.mapDelegate);
        assertTrue(ran.isEmpty());
        assertEquals(2, creator.pendingCallbacks.size());
        assertEquals(1, creator.savedState.getInt("a"));
        assertEquals(2, creator.savedState.getInt("b"));
        assertTrue(!creator.savedState.containsKey("c"));
    }

    @Test
    public void trimDropsTailStepsAtOrPastTheState() {
        MapViewCreator creator = creator();
        creator.onCreate(null, step(2));
        creator.onCreate(null, step(0));
        creator.onCreate(null, step(3));
        // Trimming works from the tail: 3 is at or past 1 and is dropped, then 0 is below 1 and
        // trimming stops, so 2 stays even though it is past 1.
        creator.trimCallbacksFrom(1);
        List<Integer> left = new ArrayList<>();
        for (Object callback : creator.pendingCallbacks) {
            left.add(((CompletionCallback) callback).getState());
        }
        assertEquals(List.of(2, 0), left);
    }

    private LinearLayout errorView() {
        MapView mapView = new MapView(new ThemedReactContext(app, 1));
        MapViewCreator.showErrorView(mapView);
        return (LinearLayout) mapView.getChildAt(0);
    }

    @Test
    public void errorViewOffersTheResolution() {
        // No package is registered yet, so the view reports Play services missing and its button
        // opens the store listing.
        LinearLayout missing = errorView();
        assertTrue(((TextView) missing.getChildAt(0)).getText().toString().contains("missing"));
        Button install = missing.findViewById(android.R.id.button1);
        assertEquals("Install", install.getText().toString());
        install.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.google.android.gms"), started.getData());

        // Installed but disabled: the button reads Enable and opens the application details
        // settings instead.
        installPlayServices(false);
        LinearLayout disabled = errorView();
        Button enable = disabled.findViewById(android.R.id.button1);
        assertEquals("Enable", enable.getText().toString());
        enable.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        installPlayServices(true);
        // Enabled: there is nothing to resolve, so the view keeps a message but has no button.
        LinearLayout available = errorView();
        assertNotNull(available.getChildAt(0));
        assertNull(available.findViewById(android.R.id.button1));
    }
}
