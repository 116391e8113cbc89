/*
 * Drives MapEventListenerStub the way Play services would, writing binder transactions by hand
 * under Robolectric, and checks the React events that come out. Each stub wraps one target, and
 * its extra constructor argument (none, a byte, a char or an int) decides which listener it acts
 * as. A recording dispatcher logs each event as "view tag + name" along with its payload.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.maps.marker.PolylineDelegateProxy;
import collections.CircleClickEntry;
import collections.ClickListenerHolder;
import collections.GroundOverlayClickEntry;
import collections.PolygonClickEntry;
import collections.PolylineClickEntry;
import common.MapHolder;
import dynamic.ObjectWrapperUtils;
import model.PolygonDelegateProxy;
import overlays.GroundOverlayKey;
import overlays.PolygonKey;
import overlays.PolylineKey;
import wrappers.MapViewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.service.GoogleMapDelegateImpl;
import com.google.android.gms.maps.service.GroundOverlayDelegateImpl;
import com.google.android.gms.maps.service.MyLocationLayer;
import com.rnmaps.maps.A_2;
import com.rnmaps.maps.D_2;
import com.rnmaps.maps.E_2;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapMarker;
import com.rnmaps.maps.MapGroundOverlay;
import com.rnmaps.maps.MapPolygon;
import com.rnmaps.maps.MapPolyline;
import com.rnmaps.maps.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapEventListenerStubTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<WritableNativeMap> data = new ArrayList<>();
    /**
     * The camera test expects a centre latitude of 11 and a longitude delta of 6 from these
     * bounds.
     */
    private final LatLngBounds bounds = new LatLngBounds(new LatLng(10, 20), new LatLng(12, 26));
    private final ClickListenerHolder shapes = new ClickListenerHolder();
    private MapView map;

    @Before
    public void setUp() {
        ThemedReactContext surface = new ThemedReactContext(context, 11);
        // Records every event in order, tag first, so the assertions can check both the order of
        // events and the target view.
        surface.eventDispatcher = new EventDispatcher((tag, name, map) -> {
            events.add(tag + " " + name);
            data.add((WritableNativeMap) map);
        });
        map = new MapView(surface);
        // 100 is the tag expected on map-level events.
        map.setId(100);
    }

    // Sends a call as Play services does; the reply is read past its header, or null when unhandled.
    private static Parcel call(MapEventListenerStub stub, int code, Consumer<Parcel> args) throws RemoteException {
        Parcel in = Parcel.obtain();
        // The token goes first, ahead of the arguments, as a real binder caller writes it.
        in.writeInterfaceToken(stub.getInterfaceDescriptor());
        args.accept(in);
        Parcel reply = Parcel.obtain();
        // transact returns false when the stub has no case for the code; the snapshot test relies
        // on this for code 3.
        if (!stub.transact(code, in, reply, 0)) {
            return null;
        }
        reply.setDataPosition(0);
        // Reading the exception header rethrows any exception the stub wrote and leaves the
        // position at the payload.
        reply.readException();
        return reply;
    }

    private static Consumer<Parcel> latLng(LatLng point) {
        return in -> {
            // Presence flag 1 comes before the LatLng, the usual form of a non-null typed
            // parcelable.
            in.writeInt(1);
            point.writeToParcel(in, 0);
        };
    }

    private static Consumer<Parcel> binder(IBinder binder) {
        return in -> in.writeStrongBinder(binder);
    }

    /**
     * Sends code 1 with the map binder and returns the holder that the ready callback received.
     */
    private MapHolder mapReady(IBinder mapBinder) throws RemoteException {
        List<MapHolder> ready = new ArrayList<>();
        call(new MapEventListenerStub((EventCallback) ready::add), 1, binder(mapBinder));
        return ready.get(0);
    }

    /**
     * Reads one field of the nested "coordinate" map of the event at the given index, in recording
     * order.
     */
    private Object coordinate(int event, String key) {
        return ((WritableNativeMap) data.get(event).get("coordinate")).get(key);
    }

    @Test
    public void longClickAndClickSendPressesAndClickDeselects() throws RemoteException {
        // With (byte) 0, D_2 turns a point at (3, 4) into topLongPress.
        call(new MapEventListenerStub(new D_2(map), (byte) 0), 1, latLng(new LatLng(3, 4)));
        // Selects a marker directly, which gives topMarkerSelect and a selection for the next
        // click to clear.
        MapView.handleMarkerSelection(map, new MapMarker(context, "m1"));
        // A plain click at (5, 6) is expected to send topPress and then clear the selection with
        // topMarkerDeselect.
        call(new MapEventListenerStub(new E_2(map)), 1, latLng(new LatLng(5, 6)));
        assertEquals(List.of("100 topLongPress", "100 topMarkerSelect", "100 topPress", "100 topMarkerDeselect"), events);
        assertEquals("long-press", data.get(0).get("action"));
        assertEquals(3.0, coordinate(0, "latitude"));
        assertEquals("press", data.get(2).get("action"));
        assertEquals(6.0, coordinate(2, "longitude"));
        assertNull(map.selectedMarker);
    }

    @Test
    public void mapReadyGivesAHolderOverTheMap() throws RemoteException {
        // The holder reaches the delegate's projection, whose visible region is the bounds passed
        // in; a null map binder gives no projection.
        assertEquals(bounds, mapReady(new GoogleMapDelegateImpl(bounds)).getProjection().getVisibleRegion().latLngBounds);
        assertNull(mapReady(null).getProjection());
    }

    @Test
    public void myLocationChangeSendsTheCoordinate() throws RemoteException {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(1);
        location.setLongitude(2);
        location.setAltitude(3);
        // 1700000000000 ms is 1.7e12, the value the event is expected to carry as a double
        // timestamp.
        location.setTime(1700000000000L);
        location.setSpeed(4);
        call(new MapEventListenerStub(new D_2(map)), 1, binder(new ObjectWrapperUtils(location)));
        assertEquals(List.of("100 topUserLocationChange"), events);
        assertEquals(1.0, coordinate(0, "latitude"));
        assertEquals(3.0, coordinate(0, "altitude"));
        assertEquals(1.7e12, coordinate(0, "timestamp"));
        // Location stores speed as a float, so it is compared with a tolerance.
        assertEquals(4.0, (double) coordinate(0, "speed"), 1e-6);
        assertEquals(false, coordinate(0, "isFromMockProvider"));
    }

    @Test
    public void mapLoadedMarksTheMapThenRefreshesItsCache() throws RemoteException {
        call(new MapEventListenerStub(new z_2(map)), 1, in -> { });
        assertTrue(map.isMapLoaded);
        assertTrue(map.cacheRefreshed);
        assertEquals(List.of("100 topMapLoaded"), events);
    }

    @Test
    public void shapeClicksReachTheMapAndTheShapeView() throws RemoteException {
        // The overlay sits at (7, 8), the coordinate its press is expected to report.
        GroundOverlayDelegateImpl overlay = new GroundOverlayDelegateImpl(new LatLng(7, 8));
        GroundOverlayKey overlayKey = new GroundOverlayKey(overlay);
        GroundOverlayClickEntry overlayEntry = new GroundOverlayClickEntry();
        overlayEntry.clickListener = new E_2(map);
        // Each shape is registered twice: in the holder, for its click listener, and in the map
        // view's key-to-view map, with its own view id.
        shapes.objectsByShape.put(overlayKey, overlayEntry);
        map.groundOverlayMap.put(overlayKey, withId(new MapGroundOverlay(context), 300));

        Binder polygon = new Binder();
        // The key wraps a proxy over a plain Binder; the lookup still matches because ShapeKey
        // compares classes and binders, not proxies or descriptors.
        PolygonKey polygonKey = new PolygonKey(new PolygonDelegateProxy(polygon, "p", 3));
        PolygonClickEntry polygonEntry = new PolygonClickEntry();
        polygonEntry.clickListener = new E_2(map);
        shapes.objectsByShape.put(polygonKey, polygonEntry);
        map.polygonMap.put(polygonKey, withId(new MapPolygon(context), 301));

        Binder polyline = new Binder();
        PolylineKey polylineKey = new PolylineKey(new PolylineDelegateProxy(polyline, "l", 3));
        PolylineClickEntry polylineEntry = new PolylineClickEntry();
        polylineEntry.clickListener = new D_2(map);
        shapes.objectsByShape.put(polylineKey, polylineEntry);
        map.polylineMap.put(polylineKey, withId(new MapPolyline(context), 302));
        // (9, 9) is the coordinate the polyline press is expected to report.
        map.tapLocation = new LatLng(9, 9);

        // Byte 0, 'c' and int 0 make the stub act as the overlay, polygon and polyline click
        // listener respectively, as the actions below show.
        call(new MapEventListenerStub(shapes, (byte) 0), 1, binder(overlay));
        call(new MapEventListenerStub(shapes, 'c'), 1, binder(polygon));
        call(new MapEventListenerStub(shapes, 0), 1, binder(polyline));
        // Expected order: the overlay sends to the map and then view 300, the polygon to view 301
        // and then the map, the polyline to the map and then view 302.
        assertEquals(List.of("100 topPress", "300 topPress", "301 topPress", "100 topPress", "100 topPress", "302 topPress"), events);
        assertEquals("overlay-press", data.get(0).get("action"));
        assertEquals(7.0, coordinate(1, "latitude"));
        assertEquals("polygon-press", data.get(2).get("action"));
        assertEquals("301", data.get(3).get("id"));
        assertEquals("polyline-press", data.get(4).get("action"));
        assertEquals(9.0, coordinate(5, "longitude"));

        // A circle is only looked up, and unknown shapes send nothing.
        events.clear();
        Binder circle = new Binder();
        // The circle's entry has nothing set, and its click is expected to send no event.
        shapes.objectsByShape.put(new overlays.CircleKey(new app.maps.marker.CircleDelegateProxy(circle, "c", 3)), new CircleClickEntry());
        call(new MapEventListenerStub(shapes), 1, binder(circle));
        // An overlay with no registered key, and binders that match no key, must send nothing
        // either.
        call(new MapEventListenerStub(shapes, (byte) 0), 1, binder(new GroundOverlayDelegateImpl(new LatLng(0, 0))));
        call(new MapEventListenerStub(shapes, 'c'), 1, binder(new Binder()));
        call(new MapEventListenerStub(shapes, 0), 1, binder(new Binder()));
        assertTrue(events.isEmpty());
    }

    private static <V extends android.view.View> V withId(V view, int id) {
        view.setId(id);
        return view;
    }

    @Test
    public void snapshotArrivesParcelledOrWrapped() throws RemoteException {
        List<Bitmap> snapshots = new ArrayList<>();
        MapEventListenerStub stub = new MapEventListenerStub((BitmapCallback) snapshots::add);
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // Code 1 carries the bitmap as a typed parcelable, so the stub gets a copy and only its
        // width is checked.
        call(stub, 1, in -> {
            in.writeInt(1);
            bitmap.writeToParcel(in, 0);
        });
        // Code 2 wraps the bitmap in ObjectWrapperUtils, so the same instance comes out.
        call(stub, 2, binder(new ObjectWrapperUtils(bitmap)));
        assertEquals(3, snapshots.get(0).getWidth());
        assertSame(bitmap, snapshots.get(1));
        assertNull(call(stub, 3, in -> { }));
    }

    @Test
    public void locationSourceSendsLastKnownThenUpdatesUntilStopped() throws RemoteException {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Latitude 1 is the last known GPS fix, which the source should send first.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(1));
        MapEventListenerStub stub = new MapEventListenerStub(new MapViewHolder(context));
        MyLocationLayer layer = new MyLocationLayer();
        // Code 1 hands the location layer to the stub, which starts the source.
        call(stub, 1, binder(layer));
        // Each idle runs any work queued on the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager).simulateLocation(at(2));
        shadowOf(Looper.getMainLooper()).idle();
        // Code 2 stops updates, so the fix at latitude 3 must not reach the layer.
        call(stub, 2, in -> { });
        shadowOf(manager).simulateLocation(at(3));
        shadowOf(Looper.getMainLooper()).idle();
        // Two fixes are recorded: the last known one at latitude 1 and the live update at latitude
        // 2.
        assertEquals(2, layer.locations.size());
        assertEquals(1.0, layer.locations.get(0).getLatitude(), 0);
        assertEquals(2.0, layer.locations.get(1).getLatitude(), 0);
    }

    private static Location at(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void cameraEventsCarryTheRegionAndTheGestureFlag() throws RemoteException {
        A_2 camera = new A_2(map, mapReady(new GoogleMapDelegateImpl(bounds)));
        // Camera start with reason 1 sends topRegionChangeStart, and the events that follow count
        // as gestures.
        call(new MapEventListenerStub(camera), 1, in -> in.writeInt(1));
        // (byte) 0 gives a camera move and 'c' gives camera idle; the second move arrives after
        // idle.
        call(new MapEventListenerStub(camera, (byte) 0), 1, in -> { });
        call(new MapEventListenerStub(camera, 'c'), 1, in -> { });
        call(new MapEventListenerStub(camera, (byte) 0), 1, in -> { });
        assertEquals(List.of("100 topRegionChangeStart", "100 topRegionChange", "100 topRegionChangeComplete", "100 topRegionChange"), events);
        List<Object> gestures = new ArrayList<>();
        for (WritableNativeMap event : data) {
            gestures.add(event.get("isGesture"));
        }
        // Start, move and complete report true; completion resets the reason to -1, so the later
        // move reports false.
        assertEquals(List.of(true, true, true, false), gestures);
        WritableNativeMap region = (WritableNativeMap) data.get(0).get("region");
        // The centre latitude of 10 to 12 is 11, and the longitude span, 26 minus 20, is 6.
        assertEquals(11.0, region.get("latitude"));
        assertEquals(6.0, region.get("longitudeDelta"));
        assertEquals(-1, map.cameraMoveReason);
        // Reason 2 is also handled and gives a fifth event whose isGesture is false.
        assertFalse(call(new MapEventListenerStub(camera), 1, in -> in.writeInt(2)) == null);
        assertEquals(false, data.get(4).get("isGesture"));
    }
}
