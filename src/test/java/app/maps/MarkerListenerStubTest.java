/*
 * Checks MarkerListenerStub, which takes marker callbacks in the form Play services sends them and
 * turns them into React events. setUp links one marker delegate to a MapMarker view and to a
 * listener entry whose handlers all point at one MapView. Every dispatched event is recorded as
 * "tag name" along with its payload. Each test sends a parcel and then compares the reply and the
 * recorded events, whose order matters.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.maps.marker.MarkerDelegateProxyE;
import app.maps.marker.MarkerDelegateStub;
import common.MapHolder;
import dynamic.ObjectWrapperUtils;
import markers.ClickListenerHolder;
import markers.MarkerEntry;
import model.MarkerHandle;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.service.MarkerDelegateImpl;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapMarker;
import com.rnmaps.maps.z_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarkerListenerStubTest {
    /**
     * Indexed by listener kind. The same index picks the token written into the call and is passed
     * to MarkerListenerStub: 0 is marker click, 1 drag, 2 info-window click, 3 info-window long
     * click and 4 the info-window adapter.
     */
    private static final String[] DESCRIPTORS = {
        "com.google.android.gms.maps.internal.IOnMarkerClickListener",
        "com.google.android.gms.maps.internal.IOnMarkerDragListener",
        "com.google.android.gms.maps.internal.IOnInfoWindowClickListener",
        "com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener",
        "com.google.android.gms.maps.internal.IInfoWindowAdapter",
    };

    private final List<String> events = new ArrayList<>();
    private final List<Object> data = new ArrayList<>();
    private final ClickListenerHolder holder = new ClickListenerHolder();
    private final MarkerDelegateImpl marker = new MarkerDelegateImpl(new LatLng(1.5, 2.5));
    private MapView map;
    private MapMarker markerView;

    @Before
    public void setUp() {
        ThemedReactContext surface = new ThemedReactContext(RuntimeEnvironment.getApplication(), 11);
        surface.eventDispatcher = new EventDispatcher((tag, name, map) -> {
            events.add(tag + " " + name);
            data.add(map);
        });
        map = new MapView(surface);
        map.setId(100);
        markerView = new MapMarker(surface, "m1");
        markerView.setId(200);
        // One handle keys both the map's marker table and the listener entries, so a call carrying
        // this marker finds both its view and its handlers.
        MarkerHandle handle = new MarkerHandle(marker);
        map.markers.put(handle, markerView);
        MarkerEntry entry = new MarkerEntry();
        entry.clickHandler = new MapHolder(map);
        entry.dragMapView = map;
        entry.infoWindowClickHandler = new z_2(map);
        entry.viewProvider = map;
        holder.entries.put(handle, entry);
    }

    // Sends a call as Play services does; the reply is read from its start, or null when unhandled.
    private Parcel call(int kind, int code, IBinder markerBinder) throws RemoteException {
        Parcel in = Parcel.obtain();
        in.writeInterfaceToken(DESCRIPTORS[kind]);
        in.writeStrongBinder(markerBinder);
        Parcel reply = Parcel.obtain();
        if (!new MarkerListenerStub(holder, kind).transact(code, in, reply, 0)) {
            return null;
        }
        // Writing leaves the parcel at its end, so it is rewound before reading; readException
        // throws if the stub wrote an exception.
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    @Test
    public void markerClickSendsPressSelectsAndShowsInfoWindow() throws RemoteException {
        // The reply is 1, and the marker view (200) gets its press before the map (100) gets press
        // and select.
        assertEquals(1, call(0, 1, marker).readInt());
        assertEquals(List.of("200 topPress", "100 topMarkerPress", "100 topMarkerSelect"), events);
        // Index 1 is the map's topMarkerPress payload, carrying the marker's id and its
        // coordinate.
        WritableNativeMap press = (WritableNativeMap) data.get(1);
        assertEquals("marker-press", press.get("action"));
        assertEquals("m1", press.get("id"));
        assertEquals(1.5, ((WritableNativeMap) press.get("coordinate")).get("latitude"));
        assertSame(markerView, map.selectedMarker);
        assertTrue(marker.infoWindowShown);
    }

    @Test
    public void markerClickWithMoveOnPressLeavesTheClickToTheMap() throws RemoteException {
        map.moveOnMarkerPress = true;
        // With moveOnMarkerPress set the reply is 0: the marker is still selected, but no info
        // window is opened here.
        assertEquals(0, call(0, 1, marker).readInt());
        assertFalse(marker.infoWindowShown);
        assertSame(markerView, map.selectedMarker);

        events.clear();
        // A marker with no handle entry gets a reply of 0 and produces no events.
        assertEquals(0, call(0, 1, new MarkerDelegateImpl(new LatLng(0, 0))).readInt());
        assertTrue(events.isEmpty());
    }

    @Test
    public void dragSendsMapEventThenMarkerEvent() throws RemoteException {
        call(1, 1, marker);
        call(1, 3, marker);
        // For each drag phase the map's event comes before the marker's; code 1 starts the drag
        // and code 3 ends it.
        assertEquals(List.of("100 topMarkerDragStart", "200 topDragStart", "100 topMarkerDragEnd", "200 topDragEnd"), events);
        // Code 4 is not handled, so transact returns false.
        assertNull(call(1, 4, marker));
    }

    @Test
    public void infoWindowClickReachesMapMarkerAndCallout() throws RemoteException {
        call(2, 1, marker);
        assertEquals(List.of("100 topCalloutPress", "200 topCalloutPress"), events);
        events.clear();
        markerView.calloutView = new View(RuntimeEnvironment.getApplication());
        markerView.calloutView.setId(300);
        call(2, 1, marker);
        // With a callout view present, the click also sends a topPress to it (300) after the two
        // callout-press events.
        assertEquals(List.of("100 topCalloutPress", "200 topCalloutPress", "300 topPress"), events);
        // Payloads are never cleared: the first click filled indices 0 and 1 and the second filled
        // 2 to 4, so index 4 is the callout's press.
        assertEquals("callout-press", ((WritableNativeMap) data.get(4)).get("action"));
    }

    @Test
    public void infoWindowLongClickIsOnlyAcknowledged() throws RemoteException {
        Parcel reply = call(3, 1, marker);
        // Only the exception header is written; nothing follows it and no event is sent.
        assertEquals(0, reply.dataAvail());
        assertTrue(events.isEmpty());
        assertNull(call(0, 2, marker));
    }

    @Test
    public void adapterRepliesWithTheWrappedViews() throws RemoteException {
        markerView.calloutView = new View(RuntimeEnvironment.getApplication());
        // Code 1 replies with the callout view wrapped as a binder, and unwrapping it gives back
        // the same object.
        Object window = ObjectWrapperUtils.unwrap(ObjectWrapperUtils.asInterface(call(4, 1, marker).readStrongBinder()));
        assertSame(markerView.calloutView, window);
        Object contents = ObjectWrapperUtils.unwrap(ObjectWrapperUtils.asInterface(call(4, 2, marker).readStrongBinder()));
        assertNull(contents);
    }

    @Test
    public void asInterfaceKeepsLocalMarkersAndProxiesOthers() {
        // asInterface gives null for null, the object itself for a local MarkerDelegateImpl, and a
        // proxy keeping the binder for anything else.
        assertNull(MarkerDelegateStub.asInterface(null));
        assertSame(marker, MarkerDelegateStub.asInterface(marker));
        Binder remote = new Binder();
        MarkerDelegateProxyE proxy = (MarkerDelegateProxyE) MarkerDelegateStub.asInterface(remote);
        assertSame(remote, proxy.asBinder());
    }
}
