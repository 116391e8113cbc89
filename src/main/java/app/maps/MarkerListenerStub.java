/*
 * Turns Maps SDK binder calls into React Native events or info window views. The calls cover
 * marker clicks, marker drags, info window clicks and info window long clicks. The constructor
 * picks the interface descriptor from kind, and onTransact switches first on kind and then on the
 * transaction code. Each event path reads one marker binder from the parcel and wraps it in a
 * MarkerHandle. That handle is looked up in the holder's entries map to find the MapView and
 * MapMarker to notify. A missing entry, handler or dispatcher drops that event, but the reply is
 * still written.
 */
package app.maps;

import O3.BinderStub;
import common.MapHolder;
import app.maps.marker.MarkerDelegate;
import app.maps.marker.MarkerDelegateStub;
import app.maps.marker.ParcelUtil;
import app.webview.events.MapEventDispatcher;
import markers.ClickListenerHolder;
import markers.MarkerEntry;
import model.MarkerHandle;
import uihelpers.EventHelper;
import mapevents.CalloutEvent;
import dynamic.ObjectWrapperUtils;

import android.os.Parcel;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapMarker;
import com.rnmaps.maps.z_2;

/**
 * Binder stub for the Maps SDK marker and info window callbacks; {@code kind} selects which
 * callback interface it implements.
 */
public final class MarkerListenerStub extends BinderStub {

  /**
   * Shared by all transactions: its entries map resolves markers to handlers, and it also supplies
   * the info window views.
   */
  public final ClickListenerHolder callback;
  /**
   * Fixed at construction. 1 selects the drag listener, 2 info window click, 3 info window long
   * click, 4 info window adapter, and any other value the marker click descriptor.
   */
  public final int kind;

  public MarkerListenerStub(ClickListenerHolder callback, int kind) {
    // The descriptor passed to BinderStub follows kind, so for example kind 0 gives the marker
    // click listener descriptor.
    super(
        kind == 1 ? "com.google.android.gms.maps.internal.IOnMarkerDragListener" : (kind == 2 ? "com.google.android.gms.maps.internal.IOnInfoWindowClickListener" : (kind == 3 ? "com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener" : (kind == 4 ? "com.google.android.gms.maps.internal.IInfoWindowAdapter" : "com.google.android.gms.maps.internal.IOnMarkerClickListener"))),
        3);
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    ClickListenerHolder clickListenerHolder = this.callback;
    switch (kind) {
      case 0:
        // Code 1 is the only marker click transaction; any other code returns false without
        // writing a reply.
        if (code == 1) {
          // Stays false unless the info window is shown here, so the reply int is 0 by default.
          boolean handleClick = false;
          // The single argument is the marker's binder, turned into a MarkerDelegate and wrapped
          // in a fresh MarkerHandle that serves as the key into the entries map.
          MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
          ParcelUtil.enforceNoDataAvail(data);
          MarkerHandle markerHandle = new MarkerHandle(markerDelegate);
          // A marker with no entry, or an entry with no click handler, produces no events and gets
          // a reply of 0.
          MarkerEntry markerEntry = clickListenerHolder.entries.get(markerHandle);
          if (markerEntry != null) {
            MapHolder clickHandler = markerEntry.clickHandler;
            if (clickHandler != null) {
              MapView mapView = (MapView) clickHandler.mapView;
              MapMarker marker = mapView.getMarkerMap(markerHandle);
              // The marker gets its own event map holding the tap position, action marker-press
              // and the marker identifier. It is dispatched as a CalloutEvent with the value 1
              // under the marker view id.
              WritableMap markerEvent = mapView.makeClickEventData(markerHandle.getPosition());
              markerEvent.putString("action", "marker-press");
              markerEvent.putString("id", marker.getIdentifier());
              ReactContext markerContext = (ReactContext) marker.context;
              // For a marker press, the marker's dispatcher is looked up from the marker's own
              // context rather than the map's.
              EventDispatcher markerDispatcher = EventHelper.getEventDispatcher(markerContext, marker.getId());
              if (markerDispatcher != null) {
                int surfaceId = EventHelper.getSurfaceId(markerContext);
                int markerId = marker.getId();
                markerDispatcher.dispatchEvent(new CalloutEvent(surfaceId, markerId, markerEvent, 1));
              }
              // A second map with the same fields is built for the map view and sent as a
              // MapEventDispatcher event with 27, so each dispatched event has its own map.
              WritableMap mapEvent = mapView.makeClickEventData(markerHandle.getPosition());
              mapEvent.putString("action", "marker-press");
              mapEvent.putString("id", marker.getIdentifier());
              int mapId = mapView.getId();
              ThemedReactContext mapContext = mapView.context;
              EventDispatcher mapDispatcher = EventHelper.getEventDispatcher(mapContext, mapId);
              if (mapDispatcher != null) {
                int surfaceId = EventHelper.getSurfaceId(mapContext);
                mapDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, mapId, mapEvent, 27));
              }
              // The selection changes on every handled press, while the info window is shown only
              // when the parent map's moveOnMarkerPress flag is false.
              MapView.handleMarkerSelection(mapView, marker);
              if (!((MapView) clickHandler.parentMap).moveOnMarkerPress) {
                markerHandle.showInfoWindow();
                // Replying 1 tells the Maps SDK the click was consumed, which skips its default
                // camera move and info window. With moveOnMarkerPress true the reply is 0, and the
                // SDK does both itself.
                handleClick = true;
              }
            }
          }
          // The no-exception header is written before the result int, the order in which the
          // caller reads them.
          reply.writeNoException();
          reply.writeInt(handleClick ? 1 : 0);
          return true;
        }
        return false;
      case 1:
        // All three drag codes follow the same steps, differing only in event values. Codes 1, 2
        // and 3 send the map event with 26, 25 and 24 and the marker event with 16, 15 and 14. Any
        // other code returns false with no reply.
        if (code != 1) {
          if (code != 2) {
            if (code != 3) {
              return false;
            }
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(data);
            MarkerHandle markerHandle = new MarkerHandle(markerDelegate);
            MarkerEntry markerEntry = clickListenerHolder.entries.get(markerHandle);
            if (markerEntry != null) {
              // Drag events go through the entry's dragMapView, not the click handler; when it is
              // null nothing is sent.
              MapView mapView = markerEntry.dragMapView;
              if (mapView != null) {
                // The map view receives its event first and the marker view second, each with a
                // freshly built map of the dragged position.
                WritableNativeMap mapEvent = mapView.makeClickEventData(markerHandle.getPosition());
                int mapId = mapView.getId();
                ThemedReactContext mapContext = mapView.context;
                EventDispatcher mapDispatcher = EventHelper.getEventDispatcher(mapContext, mapId);
                if (mapDispatcher != null) {
                  int surfaceId = EventHelper.getSurfaceId(mapContext);
                  mapDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, mapId, mapEvent, 24));
                }
                MapMarker marker = mapView.getMarkerMap(markerHandle);
                WritableNativeMap markerEvent = mapView.makeClickEventData(markerHandle.getPosition());
                // The marker's dispatcher comes from the marker's own context, as in the marker
                // click path.
                ReactContext markerContext = (ReactContext) marker.context;
                EventDispatcher markerDispatcher = EventHelper.getEventDispatcher(markerContext, marker.getId());
                if (markerDispatcher != null) {
                  int surfaceId = EventHelper.getSurfaceId(markerContext);
                  int markerId = marker.getId();
                  markerDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, markerId, markerEvent, 14));
                }
              }
            }
          } else {
            // Same steps as code 3, sending 25 to the map view and 15 to the marker view.
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(data);
            MarkerHandle markerHandle = new MarkerHandle(markerDelegate);
            MarkerEntry markerEntry = clickListenerHolder.entries.get(markerHandle);
            if (markerEntry != null) {
              MapView mapView = markerEntry.dragMapView;
              if (mapView != null) {
                WritableNativeMap mapEvent = mapView.makeClickEventData(markerHandle.getPosition());
                int mapId = mapView.getId();
                ThemedReactContext mapContext = mapView.context;
                EventDispatcher mapDispatcher = EventHelper.getEventDispatcher(mapContext, mapId);
                if (mapDispatcher != null) {
                  int surfaceId = EventHelper.getSurfaceId(mapContext);
                  mapDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, mapId, mapEvent, 25));
                }
                MapMarker marker = mapView.getMarkerMap(markerHandle);
                WritableNativeMap markerEvent = mapView.makeClickEventData(markerHandle.getPosition());
                ReactContext markerContext = (ReactContext) marker.context;
                EventDispatcher markerDispatcher = EventHelper.getEventDispatcher(markerContext, marker.getId());
                if (markerDispatcher != null) {
                  int surfaceId = EventHelper.getSurfaceId(markerContext);
                  int markerId = marker.getId();
                  markerDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, markerId, markerEvent, 15));
                }
              }
            }
          }
        } else {
          // Same steps as code 3, sending 26 to the map view and 16 to the marker view.
          MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
          ParcelUtil.enforceNoDataAvail(data);
          MarkerHandle markerHandle = new MarkerHandle(markerDelegate);
          MarkerEntry markerEntry = clickListenerHolder.entries.get(markerHandle);
          if (markerEntry != null) {
            MapView mapView = markerEntry.dragMapView;
            if (mapView != null) {
              WritableNativeMap mapEvent = mapView.makeClickEventData(markerHandle.getPosition());
              int mapId = mapView.getId();
              ThemedReactContext mapContext = mapView.context;
              EventDispatcher mapDispatcher = EventHelper.getEventDispatcher(mapContext, mapId);
              if (mapDispatcher != null) {
                int surfaceId = EventHelper.getSurfaceId(mapContext);
                mapDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, mapId, mapEvent, 26));
              }
              MapMarker marker = mapView.getMarkerMap(markerHandle);
              WritableNativeMap markerEvent = mapView.makeClickEventData(markerHandle.getPosition());
              ReactContext markerContext = (ReactContext) marker.context;
              EventDispatcher markerDispatcher = EventHelper.getEventDispatcher(markerContext, marker.getId());
              if (markerDispatcher != null) {
                int surfaceId = EventHelper.getSurfaceId(markerContext);
                int markerId = marker.getId();
                markerDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, markerId, markerEvent, 16));
              }
            }
          }
        }
        // Drag replies carry no result value, only the no-exception header, for codes 1 to 3
        // alike.
        reply.writeNoException();
        return true;
      case 2:
        // Info window click handles code 1 only. It sends callout-press to the map, to the marker
        // and, when one exists, to the callout view.
        if (code == 1) {
          MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
          ParcelUtil.enforceNoDataAvail(data);
          MarkerHandle markerHandle = new MarkerHandle(markerDelegate);
          MarkerEntry markerEntry = clickListenerHolder.entries.get(markerHandle);
          if (markerEntry != null) {
            // Uses the entry's infoWindowClickHandler and its mapView; an entry without this
            // handler sends no events.
            z_2 infoWindowClickHandler = markerEntry.infoWindowClickHandler;
            if (infoWindowClickHandler != null) {
              MapView mapView = infoWindowClickHandler.mapView;
              WritableMap mapEvent = mapView.makeClickEventData(markerHandle.getPosition());
              mapEvent.putString("action", "callout-press");
              int mapId = mapView.getId();
              ThemedReactContext mapContext = mapView.context;
              EventDispatcher mapDispatcher = EventHelper.getEventDispatcher(mapContext, mapId);
              if (mapDispatcher != null) {
                int surfaceId = EventHelper.getSurfaceId(mapContext);
                // The map event and the marker event both carry 11.
                mapDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, mapId, mapEvent, 11));
              }
              WritableMap markerEvent = mapView.makeClickEventData(markerHandle.getPosition());
              markerEvent.putString("action", "callout-press");
              MapMarker marker = mapView.getMarkerMap(markerHandle);
              int markerId = marker.getId();
              // Here the marker's dispatcher and surface id come from the map's context, not the
              // marker's.
              EventDispatcher markerDispatcher = EventHelper.getEventDispatcher(mapContext, markerId);
              if (markerDispatcher != null) {
                int surfaceId = EventHelper.getSurfaceId(mapContext);
                markerDispatcher.dispatchEvent(new MapEventDispatcher(surfaceId, markerId, markerEvent, 11));
              }
              // The callout receives a CalloutEvent under the callout view's own id; without a
              // callout view only two events are sent.
              View calloutView = marker.getCalloutView();
              if (calloutView != null) {
                WritableMap calloutEvent = mapView.makeClickEventData(markerHandle.getPosition());
                calloutEvent.putString("action", "callout-press");
                int calloutId = calloutView.getId();
                EventDispatcher calloutDispatcher = EventHelper.getEventDispatcher(mapContext, calloutId);
                if (calloutDispatcher != null) {
                  int surfaceId = EventHelper.getSurfaceId(mapContext);
                  calloutDispatcher.dispatchEvent(new CalloutEvent(surfaceId, calloutId, calloutEvent, 1));
                }
              }
            }
          }
          reply.writeNoException();
          return true;
        }
        return false;
      case 3:
        if (code == 1) {
          // The marker binder is still read and checked before the empty reply is written.
          MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
          ParcelUtil.enforceNoDataAvail(data);
          MarkerHandle markerHandle = new MarkerHandle(markerDelegate);
          // The entry is looked up, but long clicks on info windows are not forwarded.
          MarkerEntry markerEntry = clickListenerHolder.entries.get(markerHandle);
          reply.writeNoException();
          return true;
        }
        return false;
      default:
        // Kind 4, and any kind not matched above, serves the info window adapter. Code 1 asks for
        // the whole window and code 2 for its contents.
        switch (code) {
          case 1: {
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(data);
            // The view returned by the holder is wrapped in ObjectWrapperUtils so it can be
            // written back to the SDK as a binder interface.
            View infoWindow = clickListenerHolder.getInfoWindow(new MarkerHandle(markerDelegate));
            ObjectWrapperUtils wrapper = new ObjectWrapperUtils(infoWindow);
            // The no-exception header goes before the wrapped view, the order in which the caller
            // reads the reply.
            reply.writeNoException();
            ParcelUtil.writeStrongInterface(reply, wrapper);
            break;
          }
          case 2: {
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(data);
            View infoContents = clickListenerHolder.getInfoContents(new MarkerHandle(markerDelegate));
            ObjectWrapperUtils wrapper = new ObjectWrapperUtils(infoContents);
            reply.writeNoException();
            ParcelUtil.writeStrongInterface(reply, wrapper);
            break;
          }
          default:
            // Unknown adapter codes return false, reporting the transaction as not handled here.
            return false;
        }
        return true;
    }
  }
}
