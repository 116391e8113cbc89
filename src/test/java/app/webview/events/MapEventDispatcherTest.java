/*
 * Checks MapEventDispatcher, whose kind number picks the React event name, whether the event
 * bubbles, and how its data reaches the receiver. The emitter records each delivered tag, name and
 * data. dispatchEvent passes the event straight to its own dispatchTo, so every delivery is
 * recorded at once and can be read back by index.
 */
package app.webview.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MapEventDispatcherTest {
    private final List<Object[]> received = new ArrayList<>();
    private final EventDispatcher dispatcher =
            new EventDispatcher((tag, name, data) -> received.add(new Object[] {tag, name, data}));

    @Test
    public void webViewKindArrivesByNameWithItsMap() {
        WritableNativeMap data = new WritableNativeMap();
        data.putString("url", "about:blank");
        // Kind 6 is a web view kind named topLoadingStart; 7 is the view tag that the receiver
        // gets.
        MapEventDispatcher event = new MapEventDispatcher(1, 7, data, 6);
        dispatcher.dispatchEvent(event);
        assertEquals(7, received.get(0)[0]);
        assertEquals("topLoadingStart", received.get(0)[1]);
        assertSame(data, received.get(0)[2]);
        // The data reaches the receiver through dispatchTo, while getEventData gives null for this
        // kind.
        assertNull(event.getEventData());
    }

    @Test
    public void mapKindGoesThroughBaseDispatchWithItsData() {
        WritableNativeMap data = new WritableNativeMap();
        // Kind 27 is a map kind, named topMarkerPress and sent with its data.
        dispatcher.dispatchEvent(new MapEventDispatcher(1, 9, data, 27));
        dispatcher.dispatchEvent(new MapEventDispatcher(1, 9, data, 30));
        assertEquals("topMarkerPress", received.get(0)[1]);
        assertSame(data, received.get(0)[2]);
        // Past 29 the name is topPanDrag and, outside the map kinds, no data is given.
        assertEquals("topPanDrag", received.get(1)[1]);
        assertNull(received.get(1)[2]);
    }

    @Test
    public void shouldStartLoadAddsItsTwoKeys() {
        WritableNativeMap data = new WritableNativeMap();
        // The three-argument form with 10 writes the two request keys into the given map before it
        // is sent.
        dispatcher.dispatchEvent(new MapEventDispatcher(3, 10, data));
        assertEquals("topShouldStartLoadWithRequest", received.get(0)[1]);
        assertEquals("other", data.get("navigationType"));
        assertEquals(true, data.get("isTopFrame"));
        WritableNativeMap other = new WritableNativeMap();
        // With 4 in that place, no keys are added.
        new MapEventDispatcher(3, 4, other);
        assertTrue(other.isEmpty());
    }

    @Test
    public void webKindsNeverBubbleAndShareKeyZero() {
        WritableMap data = new WritableNativeMap();
        // Kinds 0 to 10 are the web view kinds.
        for (int kind = 0; kind <= 10; kind++) {
            MapEventDispatcher event = new MapEventDispatcher(1, 2, data, kind);
            assertFalse(event.canBubble());
            assertEquals(0, event.getCoalescingKey());
        }
        // From kind 11 on the event bubbles, as does the four-argument form ending in true.
        assertTrue(new MapEventDispatcher(1, 2, data, 11).canBubble());
        assertTrue(new MapEventDispatcher(2, data, 20, true).canBubble());
    }
}
