/*
 * Drives the map bridge end to end under Robolectric, with one MapView shared by every step. The
 * creator gets the view, the camera options and a queued ready callback. The map click stub
 * reaches the view through E_2. The marker press finds it through a MapHolder set as the marker's
 * click handler. Both events are hand-built parcels sent with transact. Nothing is asserted, so
 * the run passes unless a step throws.
 */
import static org.robolectric.Shadows.shadowOf;

import app.maps.EventCallback;
import app.maps.MapEventListenerStub;
import app.maps.MapViewCreator;
import app.maps.MarkerListenerStub;
import common.MapHolder;
import dynamic.CompletionCallback;
import markers.ClickListenerHolder;
import markers.MarkerEntry;
import model.MarkerHandle;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.service.MarkerDelegateImpl;
import com.rnmaps.maps.E_2;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hosts' part: Play services on the device, a React Native side that prints each event, a map
 * view created and given its map, then a map click and a marker press sent as Play services sends
 * them. Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws RemoteException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Well above ApiAvailability.minimumVersion of 12451000, so the version check there does
        // not report that an update is required.
        playServices.setLongVersionCode(230000000);
        shadowOf(app.getPackageManager()).installPackage(playServices);

        // Surface id 1; the dispatcher prints the tag, event name and data of each event it is
        // given, which is the run's only event output.
        ThemedReactContext surface = new ThemedReactContext(app, 1);
        surface.eventDispatcher = new EventDispatcher(
                (tag, name, data) -> System.out.println("event " + tag + " " + name + " " + data));
        MapView mapView = new MapView(surface);
        mapView.setId(10);

        // The starting camera, in CameraPosition's argument order: target 48.85, 2.35, zoom 4,
        // tilt 0 and bearing 0.
        GoogleMapOptions options = new GoogleMapOptions().camera(new CameraPosition(new LatLng(48.85, 2.35), 4, 0, 0));
        MapViewCreator creator = new MapViewCreator(mapView, app, options);
        // Added before onCreate runs, so it is already queued when the creator starts; the cast
        // selects the EventCallback form of the lambda.
        creator.pendingMapReadyCallbacks.add((EventCallback) map ->
                System.out.println("map ready, showing " + map.getProjection().getVisibleRegion().latLngBounds));
        // No saved state is passed; the callback reports state 1 and prints a line when run.
        creator.onCreate(null, new CompletionCallback() {
            public int getState() {
                return 1;
            }

            public void run() {
                System.out.println("map view created");
            }
        });

        // Laid out as ParcelUtil.readTyped reads a typed value: the interface token, a flag int of
        // 1 meaning a value follows (0 would mean null), then the LatLng.
        Parcel click = Parcel.obtain();
        click.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapClickListener");
        click.writeInt(1);
        new LatLng(48.86, 2.34).writeToParcel(click, 0);
        // Code 1 is the first call transaction code; the fresh reply parcel is never read.
        new MapEventListenerStub(new E_2(mapView)).transact(1, click, Parcel.obtain(), 0);

        MarkerDelegateImpl marker = new MarkerDelegateImpl(new LatLng(48.858, 2.294));
        MapMarker markerView = new MapMarker(surface, "tower");
        markerView.setId(20);
        // Links the Play services marker to its React marker view, id 20, in the map view's marker
        // table.
        mapView.markers.put(new MarkerHandle(marker), markerView);
        MarkerEntry entry = new MarkerEntry();
        // A MapHolder over the map view as click handler, so a press has the map view to report
        // to.
        entry.clickHandler = new MapHolder(mapView);
        ClickListenerHolder markers = new ClickListenerHolder();
        markers.entries.put(new MarkerHandle(marker), entry);
        Parcel press = Parcel.obtain();
        press.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        // The marker itself is sent as the binder; writeStrongBinder takes an IBinder, which
        // MarkerDelegateImpl therefore is.
        press.writeStrongBinder(marker);
        // The same call code 1 as the map click; the stub gets the listener table and kind 0.
        new MarkerListenerStub(markers, 0).transact(1, press, Parcel.obtain(), 0);
    }
}
