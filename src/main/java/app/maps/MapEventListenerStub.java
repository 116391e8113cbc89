/*
 * Receives Google Maps listener callbacks over Binder and turns them into React Native map events
 * or plain callback calls. Each constructor fixes three things: the interface descriptor passed to
 * the superclass, a kind number, and the object stored in stubCallback. onTransact first switches
 * on kind and then on the transaction code. Most branches read their arguments from the parcel and
 * call ParcelUtil.enforceNoDataAvail. They then build a WritableMap, dispatch it through the event
 * dispatcher of the map view or of a shape's child view, and write a no-exception reply.
 * MapView.cameraMoveReason is shared by the camera start, move and idle kinds, and
 * MapViewHolder.locationCallback links the two location-source codes.
 */
package app.maps;

import common.MapHolder;
import wrappers.MapViewHolder;

import app.maps.marker.CircleDelegate;
import app.maps.marker.CircleDelegateProxy;
import app.maps.marker.GroundOverlayDelegate;
import app.maps.marker.GroundOverlayDelegateProxy;
import app.maps.marker.ParcelUtil;
import model.PolygonDelegate;
import model.PolygonDelegateProxy;
import app.maps.marker.PolylineDelegate;
import app.maps.marker.PolylineDelegateProxy;

import overlays.CircleKey;
import overlays.GroundOverlayKey;
import overlays.PolygonKey;
import overlays.PolylineKey;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.LastLocationListener;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.A_2;
import com.rnmaps.maps.D_2;
import com.rnmaps.maps.E_2;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapGroundOverlay;
import com.rnmaps.maps.MapPolygon;
import com.rnmaps.maps.MapPolyline;
import com.rnmaps.maps.z_2;

import apicall.ApiCallBuilder;
import callbacks.ListenerAdapter;
import collections.CircleClickEntry;
import collections.ClickListenerHolder;
import collections.GroundOverlayClickEntry;
import collections.PolygonClickEntry;
import collections.PolylineClickEntry;
import common.ApiFeatures;
import dynamic.ObjectWrapperUtils;
import dynamic.WrappedObject;
import app.webview.events.MapEventDispatcher;
import executors.CallbackExecutor;
import internal.LocationChangeListenerProxy;
import internal.MapDelegateProxy;
import location.LocationClient;
import locationcallback.LocationCallbackAdapter;
import mapevents.CalloutEvent;
import uihelpers.EventHelper;
import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskListenerEntry;

/**
 * One class serves fourteen listener interfaces, one per constructor, so every branch of
 * onTransact must cast stubCallback to the type its matching constructor stored.
 */
public final class MapEventListenerStub extends O3.BinderStub {
    // Selects which listener interface this stub serves; set by the constructor used.
    public final int kind;
    /**
     * Its runtime type follows kind. A cast in a branch that does not match the constructor used
     * would throw ClassCastException.
     */
    public final Object stubCallback;

    /**
     * Serves the location-source interface as kind 9. Code 1 requests location updates and code 2
     * removes them.
     */
    public MapEventListenerStub(MapViewHolder holder) {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate", 3);
        this.kind = 9;
        this.stubCallback = holder;
    }

    /**
     * Returns true only for a code the current kind handles, after writing a no-exception header
     * to reply. An unhandled code returns false. Branches that take arguments read them all and
     * call ParcelUtil.enforceNoDataAvail before acting on them.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (kind) {
            // Long press on the map. The touched LatLng comes from the parcel, makeClickEventData
            // turns it into an event, and the action key marks it as a long press for the map
            // view's own id.
            case 0:
                if (code != 1) return false;
                D_2 holder = (D_2)stubCallback;
                MapView mapView = holder.mapView;
                LatLng latLng = ParcelUtil.readTyped(data, LatLng.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                WritableMap event = mapView.makeClickEventData(latLng);
                event.putString("action", "long-press");
                int viewId = mapView.getId();
                ThemedReactContext ctx = mapView.context;
                EventDispatcher dispatcher = EventHelper.getEventDispatcher(ctx, viewId);
                // getEventDispatcher can return null for this context and id. The event is then
                // dropped, but the transaction still replies with success.
                if (dispatcher != null) {
                    int surfaceId = EventHelper.getSurfaceId(ctx);
                    dispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, viewId, event, 20));
                }
                reply.writeNoException();
                return true;
            // Map ready. The map delegate binder becomes a MapDelegateProxy wrapped in a MapHolder
            // for the EventCallback, and a null binder gives a MapHolder over a null delegate.
            case 1:
                if (code != 1) return false;
                EventCallback cb = (EventCallback)stubCallback;
                MapDelegateProxy mapDelegate = null;
                IBinder mapBinder = data.readStrongBinder();
                if (mapBinder != null) {
                    // queryLocalInterface returns the in-process object when caller and stub share
                    // a process; otherwise the raw binder is wrapped in a new proxy. The shape and
                    // location-listener branches below repeat this pattern.
                    IInterface iface = mapBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    if (iface instanceof MapDelegateProxy) {
                        mapDelegate = (MapDelegateProxy) iface;
                    } else {
                        mapDelegate = new MapDelegateProxy(mapBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                MapHolder holder2 = new MapHolder(mapDelegate);
                cb.onEventResult(holder2);
                reply.writeNoException();
                return true;
            // My-location change. The Location arrives inside an object wrapper, is unwrapped, and
            // its fields are copied one by one into a coordinate map nested under the coordinate
            // key.
            case 2:
                if (code != 1) return false;
                D_2 holder3 = (D_2)stubCallback;
                WrappedObject locWrapper = ObjectWrapperUtils.asInterface(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                Location loc = (Location) ObjectWrapperUtils.unwrap(locWrapper);
                WritableMap event2 = new WritableNativeMap();
                WritableMap coord = new WritableNativeMap();
                coord.putDouble("latitude", loc.getLatitude());
                coord.putDouble("longitude", loc.getLongitude());
                coord.putDouble("altitude", loc.getAltitude());
                // getTime gives milliseconds since the epoch as a long, stored here as a double.
                // heading is the bearing in degrees.
                coord.putDouble("timestamp", loc.getTime());
                coord.putDouble("accuracy", loc.getAccuracy());
                coord.putDouble("speed", loc.getSpeed());
                coord.putDouble("heading", loc.getBearing());
                coord.putBoolean("isFromMockProvider", loc.isFromMockProvider());
                event2.putMap("coordinate", coord);
                MapView mapView2 = holder3.mapView;
                int locationViewId = mapView2.getId();
                ThemedReactContext ctx2 = mapView2.context;
                EventDispatcher dispatcher2 = EventHelper.getEventDispatcher(ctx2, locationViewId);
                if (dispatcher2 != null) {
                    int surfaceId2 = EventHelper.getSurfaceId(ctx2);
                    dispatcher2.dispatchEvent(new CalloutEvent(surfaceId2, locationViewId, event2, 6));
                }
                reply.writeNoException();
                return true;
            // Map loaded. isMapLoaded is set before the empty event is dispatched, and cacheView
            // runs after dispatch whether or not a dispatcher was found.
            case 3:
                if (code != 1) return false;
                z_2 holder4 = (z_2)stubCallback;
                MapView mapView3 = holder4.mapView;
                mapView3.isMapLoaded = true;
                WritableMap event3 = new WritableNativeMap();
                int viewId2 = mapView3.getId();
                ThemedReactContext ctx3 = mapView3.context;
                EventDispatcher dispatcher3 = EventHelper.getEventDispatcher(ctx3, viewId2);
                if (dispatcher3 != null) {
                    int surfaceId3 = EventHelper.getSurfaceId(ctx3);
                    dispatcher3.dispatchEvent(new MapEventDispatcher(surfaceId3, viewId2, event3, 21));
                }
                mapView3.cacheView();
                reply.writeNoException();
                return true;
            // Ground overlay click. The delegate is wrapped in a GroundOverlayKey to look up the
            // click entry in objectsByShape. A missing entry or a null clickListener sends
            // nothing, yet the reply still reports success.
            case 4:
                switch (code) {
                    case 1:
                        GroundOverlayDelegate overlayDelegate = null;
                        IBinder overlayBinder = data.readStrongBinder();
                        if (overlayBinder != null) {
                            IInterface iface2 = overlayBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                            if (iface2 instanceof GroundOverlayDelegate) {
                                overlayDelegate = (GroundOverlayDelegate) iface2;
                            } else {
                                overlayDelegate = new GroundOverlayDelegateProxy(overlayBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 3);
                            }
                        }
                        ParcelUtil.enforceNoDataAvail(data);
                        GroundOverlayKey overlayKey = new GroundOverlayKey(overlayDelegate);
                        ClickListenerHolder overlayListeners = (ClickListenerHolder)stubCallback;
                        GroundOverlayClickEntry entry = (GroundOverlayClickEntry)overlayListeners.objectsByShape.get(overlayKey);
                        if (entry != null) {
                            E_2 overlayHolder = entry.clickListener;
                            if (overlayHolder != null) {
                                MapView mapViewA = overlayHolder.mapView;
                                // Both events use the overlay's position. The first, marked
                                // overlay-press, goes to the map view id; the second carries no
                                // action key and goes to the overlay child's own id.
                                WritableMap overlayEvent = mapViewA.makeClickEventData(overlayKey.getPosition());
                                overlayEvent.putString("action", "overlay-press");
                                int overlayViewId = mapViewA.getId();
                                ThemedReactContext ctxA = mapViewA.context;
                                EventDispatcher dispatcherA = EventHelper.getEventDispatcher(ctxA, overlayViewId);
                                if (dispatcherA != null) {
                                    int surfaceId = EventHelper.getSurfaceId(ctxA);
                                    dispatcherA.dispatchEvent(new CalloutEvent(surfaceId, overlayViewId, overlayEvent, 1));
                                }
                                WritableMap overlayEvent2 = mapViewA.makeClickEventData(overlayKey.getPosition());
                                // This relies on mapViewA.groundOverlayMap holding a value for the
                                // same key. A null result throws at getId.
                                MapGroundOverlay cachedMarker = (MapGroundOverlay)mapViewA.groundOverlayMap.get(overlayKey);
                                int childId = cachedMarker.getId();
                                EventDispatcher childDispatcher = EventHelper.getEventDispatcher(ctxA, childId);
                                if (childDispatcher != null) {
                                    int surfaceId2 = EventHelper.getSurfaceId(ctxA);
                                    childDispatcher.dispatchEvent(new CalloutEvent(surfaceId2, childId, overlayEvent2, 1));
                                }
                            }
                        }
                        reply.writeNoException();
                        return true;
                }
                // Only code 1 is handled for ground overlays; any other code reports false.
                return false;
            // Circle click. The delegate is wrapped in a CircleKey and looked up the same way as
            // the other shapes.
            case 5:
                if (code != 1) return false;
                CircleDelegate circleDelegate = null;
                IBinder circleBinder = data.readStrongBinder();
                if (circleBinder != null) {
                    IInterface iface3 = circleBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                    if (iface3 instanceof CircleDelegate) {
                        circleDelegate = (CircleDelegate) iface3;
                    } else {
                        circleDelegate = new CircleDelegateProxy(circleBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 3);
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                CircleKey circleKey = new CircleKey(circleDelegate);
                ClickListenerHolder circleListeners = (ClickListenerHolder)stubCallback;
                CircleClickEntry entry2 = (CircleClickEntry)circleListeners.objectsByShape.get(circleKey);
                // The map view gives its circles no click listener and circles have no press
                // event, so the entry is only looked up and the call sends nothing.
                reply.writeNoException();
                return true;
            // Polygon click. Both events use the map view's tapLocation field, not a position read
            // from the parcel or taken from the polygon.
            case 6:
                if (code != 1) return false;
                ClickListenerHolder polygonListeners;
                PolygonKey polygonKey;
                PolygonClickEntry polygonEntry;
                PolygonDelegate polygonDelegate = null;
                IBinder polygonBinder = data.readStrongBinder();
                if (polygonBinder != null) {
                    IInterface iface4 = polygonBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    if (iface4 instanceof PolygonDelegate) {
                        polygonDelegate = (PolygonDelegate) iface4;
                    } else {
                        polygonDelegate = new PolygonDelegateProxy(polygonBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 3);
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                polygonKey = new PolygonKey(polygonDelegate);
                polygonListeners = (ClickListenerHolder)stubCallback;
                polygonEntry = (PolygonClickEntry)polygonListeners.objectsByShape.get(polygonKey);
                if (polygonEntry != null) {
                    E_2 polyHolder = polygonEntry.clickListener;
                    if (polyHolder != null) {
                        MapView polyView = polyHolder.mapView;
                        WritableMap polyEvent = polyView.makeClickEventData(polyView.tapLocation);
                        polyEvent.putString("action", "polygon-press");
                        // This relies on polyView.polygonMap holding a value for polygonKey. A
                        // null result throws at the first getId.
                        View polyPolygon = (MapPolygon)polyView.polygonMap.get(polygonKey);
                        ThemedReactContext polyCtx = polyView.context;
                        // The dispatcher is found by the child's id, and getId is called again
                        // when the event is built.
                        EventDispatcher polyDispatcher = EventHelper.getEventDispatcher(polyCtx, polyPolygon.getId());
                        if (polyDispatcher != null) {
                            int polySurfaceId = EventHelper.getSurfaceId(polyCtx);
                            int polyPolygonId = polyPolygon.getId();
                            polyDispatcher.dispatchEvent(new CalloutEvent(polySurfaceId, polyPolygonId, polyEvent, 1));
                        }
                        WritableMap polyEventB = polyView.makeClickEventData(polyView.tapLocation);
                        polyEventB.putString("action", "polygon-press");
                        polyEventB.putString("id", String.valueOf(polyPolygon.getId()));
                        int polygonViewId = polyView.getId();
                        EventDispatcher polyDispatcherB = EventHelper.getEventDispatcher(polyCtx, polygonViewId);
                        if (polyDispatcherB != null) {
                            int polyViewId = EventHelper.getSurfaceId(polyCtx);
                            polyDispatcherB.dispatchEvent(new CalloutEvent(polyViewId, polygonViewId, polyEventB, 1));
                        }
                    }
                }
                reply.writeNoException();
                return true;
            // Polyline click. The map view id gets the polyline-press event first. The MapPolyline
            // child then gets a second event built from the same tapLocation but with no action
            // key.
            case 7:
                if (code != 1) return false;
                PolylineDelegate polylineDelegate = null;
                IBinder polylineBinder = data.readStrongBinder();
                if (polylineBinder != null) {
                    IInterface iface5 = polylineBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    if (iface5 instanceof PolylineDelegate) {
                        polylineDelegate = (PolylineDelegate) iface5;
                    } else {
                        polylineDelegate = new PolylineDelegateProxy(polylineBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 3);
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                PolylineKey polylineKey = new PolylineKey(polylineDelegate);
                ClickListenerHolder polylineListeners = (ClickListenerHolder)stubCallback;
                PolylineClickEntry polyEntry = (PolylineClickEntry)polylineListeners.objectsByShape.get(polylineKey);
                if (polyEntry != null) {
                    D_2 polyHolder2 = polyEntry.clickListener;
                    if (polyHolder2 != null) {
                        MapView polyView2 = polyHolder2.mapView;
                        WritableMap polyEvent2 = polyView2.makeClickEventData(polyView2.tapLocation);
                        polyEvent2.putString("action", "polyline-press");
                        int polyViewId2 = polyView2.getId();
                        ThemedReactContext polyCtx2 = polyView2.context;
                        EventDispatcher polyDispatcher2 = EventHelper.getEventDispatcher(polyCtx2, polyViewId2);
                        if (polyDispatcher2 != null) {
                            int polySurfaceId2 = EventHelper.getSurfaceId(polyCtx2);
                            polyDispatcher2.dispatchEvent(new CalloutEvent(polySurfaceId2, polyViewId2, polyEvent2, 1));
                        }
                        WritableMap polyEvent2B = polyView2.makeClickEventData(polyView2.tapLocation);
                        // This relies on polyView2.polylineMap holding a value for polylineKey.
                        // A null result throws at getId.
                        MapPolyline polyPolyline = (MapPolyline)polyView2.polylineMap.get(polylineKey);
                        int polylineViewId = polyPolyline.getId();
                        EventDispatcher polyDispatcher2B = EventHelper.getEventDispatcher(polyCtx2, polylineViewId);
                        if (polyDispatcher2B != null) {
                            int polySurfaceId3 = EventHelper.getSurfaceId(polyCtx2);
                            polyDispatcher2B.dispatchEvent(new CalloutEvent(polySurfaceId3, polylineViewId, polyEvent2B, 1));
                        }
                    }
                }
                reply.writeNoException();
                return true;
            // Snapshot. Code 1 carries the Bitmap as a parcelable and code 2 carries it inside an
            // object wrapper; both reach onBitmapReady. stubCallback is cast before the code is
            // checked.
            case 8:
                BitmapCallback bcb = (BitmapCallback)stubCallback;
                if (code == 1) {
                    Bitmap snapshot = ParcelUtil.readTyped(data, Bitmap.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    bcb.onBitmapReady(snapshot);
                    reply.writeNoException();
                    return true;
                }
                if (code == 2) {
                    WrappedObject bitmapWrapper = ObjectWrapperUtils.asInterface(data.readStrongBinder());
                    ParcelUtil.enforceNoDataAvail(data);
                    Bitmap snapshot = (Bitmap) ObjectWrapperUtils.unwrap(bitmapWrapper);
                    bcb.onBitmapReady(snapshot);
                    reply.writeNoException();
                    return true;
                }
                return false;
            // Location source: both codes work through the holder's locationClient.
            case 9:
                MapViewHolder mvcHolder = (MapViewHolder)stubCallback;
                if (code == 1) {
                    IBinder locBinder2 = data.readStrongBinder();
                    LocationChangeListenerProxy listener = null;
                    if (locBinder2 != null) {
                        IInterface iface6 = locBinder2.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                        if (iface6 instanceof LocationChangeListenerProxy) {
                            listener = (LocationChangeListenerProxy) iface6;
                        } else {
                            listener = new LocationChangeListenerProxy(locBinder2, "com.google.android.gms.maps.internal.IOnLocationChangeListener", 3);
                        }
                    }
                    ParcelUtil.enforceNoDataAvail(data);
                    // One ListenerAdapter wraps the incoming listener, which is null when the
                    // binder was null. The same adapter feeds both the last-location task and the
                    // continuous updates.
                    ListenerAdapter locListener = new ListenerAdapter(19, listener);
                    LocationClient client = mvcHolder.locationClient;
                    try {
                        // Builds a last-location call with autoResolve on and the locationUpdates
                        // feature, then runs it through execute with 0 as the first argument.
                        ApiCallBuilder taskBuilder = new ApiCallBuilder();
                        taskBuilder.autoResolve = true;
                        taskBuilder.features = ApiFeatures.locationUpdates;
                        taskBuilder.methodKey = LocationClient.LAST_LOCATION;
                        PendingTask locationTask = client.execute(0, taskBuilder.build());
                        LastLocationListener dispatchListener = new LastLocationListener(1, locListener);
                        CallbackExecutor executor = TaskExecutors.defaultExecutor;
                        TaskListenerEntry callback = new TaskListenerEntry(executor, dispatchListener);
                        // The entry runs its listener on TaskExecutors.defaultExecutor and is
                        // queued before flushIfComplete is called on the task.
                        locationTask.listenerQueue.add(callback);
                        locationTask.flushIfComplete();
                        LocationCallbackAdapter locationCallback = new LocationCallbackAdapter(1, locListener);
                        // Stored before updates are requested so that code 2 can pass this same
                        // object to removeLocationUpdates.
                        mvcHolder.locationCallback = locationCallback;
                        LocationRequest locReq = mvcHolder.locationRequest;
                        // Updates are delivered on the Looper that Looper.myLooper returns for the
                        // thread running this transaction.
                        Looper looper = Looper.myLooper();
                        client.requestLocationUpdates(locReq, locationCallback, looper);
                    } catch (SecurityException secEx) {
                        secEx.printStackTrace();
                    }
                    reply.writeNoException();
                    return true;
                }
                // Removes whatever callback the holder stored last. This code reads nothing from
                // data and does not call enforceNoDataAvail.
                if (code == 2) {
                    LocationClient client = mvcHolder.locationClient;
                    LocationCallbackAdapter listener2 = mvcHolder.locationCallback;
                    client.removeLocationUpdates(listener2);
                    reply.writeNoException();
                    return true;
                }
                return false;
            // Camera move started. The reason int from the parcel is stored on the map view for
            // the move and idle branches. The event reports the visible bounds from the map's
            // current projection.
            case 10:
                if (code != 1) return false;
                A_2 camHolder10 = (A_2)stubCallback;
                int camReason10 = data.readInt();
                ParcelUtil.enforceNoDataAvail(data);
                MapView mapView10 = camHolder10.mapView;
                MapHolder map10 = camHolder10.map;
                // Stored before any dispatch, so the later branches see it even when no dispatcher
                // is found.
                mapView10.cameraMoveReason = camReason10;
                LatLngBounds bounds10 = map10.getProjection().getVisibleRegion().latLngBounds;
                // Only REASON_GESTURE sets the gesture flag. Any other reason reports false.
                boolean gesture10 = (OnCameraMoveStartedListener.REASON_GESTURE == camReason10);
                WritableMap event10 = CalloutEvent.regionMap(bounds10, gesture10);
                int viewId10 = mapView10.getId();
                ThemedReactContext ctx10 = mapView10.context;
                EventDispatcher dispatcher10 = EventHelper.getEventDispatcher(ctx10, viewId10);
                if (dispatcher10 != null) {
                    int surfaceId10 = EventHelper.getSurfaceId(ctx10);
                    dispatcher10.dispatchEvent(new CalloutEvent(surfaceId10, viewId10, event10, 4));
                }
                reply.writeNoException();
                return true;
            // Camera move. It reads no arguments; the bounds come from the current projection and
            // the gesture flag from the reason stored by the start branch.
            case 11:
                if (code != 1) return false;
                A_2 camHolder11 = (A_2)stubCallback;
                MapView mapView11 = camHolder11.mapView;
                MapHolder map11 = camHolder11.map;
                // Move events read the stored reason but leave it in place, so every move after a
                // start with REASON_GESTURE reports true.
                boolean gesture11 = (OnCameraMoveStartedListener.REASON_GESTURE == mapView11.cameraMoveReason);
                LatLngBounds bounds11 = map11.getProjection().getVisibleRegion().latLngBounds;
                WritableMap event11 = CalloutEvent.regionMap(bounds11, gesture11);
                int viewId11 = mapView11.getId();
                ThemedReactContext ctx11 = mapView11.context;
                EventDispatcher dispatcher11 = EventHelper.getEventDispatcher(ctx11, viewId11);
                if (dispatcher11 != null) {
                    int surfaceId11 = EventHelper.getSurfaceId(ctx11);
                    dispatcher11.dispatchEvent(new CalloutEvent(surfaceId11, viewId11, event11, 3));
                }
                reply.writeNoException();
                return true;
            // Camera idle. The event has the same shape as a move event but is dispatched with its
            // own type number.
            case 12:
                if (code != 1) return false;
                A_2 camHolder12 = (A_2)stubCallback;
                MapView mapView12 = camHolder12.mapView;
                MapHolder map12 = camHolder12.map;
                boolean gesture12 = (OnCameraMoveStartedListener.REASON_GESTURE == mapView12.cameraMoveReason);
                // Idle resets the stored reason after reading it. Example: a start with
                // REASON_GESTURE makes moves and the idle report true, and a later move without a
                // new start reports false.
                mapView12.cameraMoveReason = -1;
                LatLngBounds bounds12 = map12.getProjection().getVisibleRegion().latLngBounds;
                WritableMap event12 = CalloutEvent.regionMap(bounds12, gesture12);
                int viewId12 = mapView12.getId();
                ThemedReactContext ctx12 = mapView12.context;
                EventDispatcher dispatcher12 = EventHelper.getEventDispatcher(ctx12, viewId12);
                if (dispatcher12 != null) {
                    int surfaceId12 = EventHelper.getSurfaceId(ctx12);
                    dispatcher12.dispatchEvent(new CalloutEvent(surfaceId12, viewId12, event12, 2));
                }
                reply.writeNoException();
                return true;
            // Map click. Only kind 13 reaches this branch, because the constructors set no other
            // kind outside the listed cases. The tapped LatLng becomes a press event for the map
            // view. handleMarkerSelection is then called with null whether or not a dispatcher was
            // found.
            default:
                if (code != 1) return false;
                E_2 pressHolder13 = (E_2)stubCallback;
                MapView mapView13 = pressHolder13.mapView;
                LatLng latLng13 = ParcelUtil.readTyped(data, LatLng.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                WritableMap event13 = mapView13.makeClickEventData(latLng13);
                event13.putString("action", "press");
                int viewId13 = mapView13.getId();
                ThemedReactContext ctx13 = mapView13.context;
                EventDispatcher dispatcher13 = EventHelper.getEventDispatcher(ctx13, viewId13);
                if (dispatcher13 != null) {
                    int surfaceId13 = EventHelper.getSurfaceId(ctx13);
                    dispatcher13.dispatchEvent(new CalloutEvent(surfaceId13, viewId13, event13, 1));
                }
                MapView.handleMarkerSelection(mapView13, null);
                reply.writeNoException();
                return true;
        }
    }

    /**
     * Serves circle clicks as kind 5.
     */
    public MapEventListenerStub(ClickListenerHolder holder) {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener", 3);
        this.kind = 5;
        this.stubCallback = holder;
    }

    /**
     * The byte, char and int variant parameters on these overloads are never read. They only
     * choose the overload, and with it the shape interface and kind.
     */
    public MapEventListenerStub(ClickListenerHolder holder, byte variant) {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 3);
        this.kind = 4;
        this.stubCallback = holder;
    }

    /**
     * Serves polygon clicks as kind 6.
     */
    public MapEventListenerStub(ClickListenerHolder holder, char variant) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 3);
        this.kind = 6;
        this.stubCallback = holder;
    }

    /**
     * Serves polyline clicks as kind 7.
     */
    public MapEventListenerStub(ClickListenerHolder holder, int variant) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 3);
        this.kind = 7;
        this.stubCallback = holder;
    }

    /**
     * Serves snapshot results as kind 8, handling both codes.
     */
    public MapEventListenerStub(BitmapCallback callback) {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 3);
        this.kind = 8;
        this.stubCallback = callback;
    }

    /**
     * Serves map-ready as kind 1.
     */
    public MapEventListenerStub(EventCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        this.kind = 1;
        this.stubCallback = callback;
    }

    /**
     * Serves map-loaded as kind 3.
     */
    public MapEventListenerStub(z_2 holder) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 3);
        this.kind = 3;
        this.stubCallback = holder;
    }

    /**
     * The camera start, move and idle overloads all take an A_2 and read or write cameraMoveReason
     * on its mapView. Kind 10 is the start listener.
     */
    public MapEventListenerStub(A_2 holder) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 3);
        this.kind = 10;
        this.stubCallback = holder;
    }

    public MapEventListenerStub(A_2 holder, byte variant) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 3);
        this.kind = 11;
        this.stubCallback = holder;
    }

    public MapEventListenerStub(A_2 holder, char variant) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 3);
        this.kind = 12;
        this.stubCallback = holder;
    }

    /**
     * The two D_2 overloads select my-location change as kind 2 and long press as kind 0.
     */
    public MapEventListenerStub(D_2 holder) {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener", 3);
        this.kind = 2;
        this.stubCallback = holder;
    }

    public MapEventListenerStub(D_2 holder, byte variant) {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 3);
        this.kind = 0;
        this.stubCallback = holder;
    }

    /**
     * Serves map clicks as kind 13, which onTransact handles in its default branch.
     */
    public MapEventListenerStub(E_2 holder) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 3);
        this.kind = 13;
        this.stubCallback = holder;
    }
}
