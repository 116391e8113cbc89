/*
 * Checks DrawerLayout's accessibility and inset handling, and the item delegate that a
 * RecyclerView gives its children. Views are attached to an activity window before nodes are read.
 * The list tests hinge on whether layout has happened: before it, only the platform answers; after
 * it, each item's own delegate and the layout manager take part.
 */
package app.view.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import K.AccessibilityDelegateCompat;

import L.AccessibilityNodeInfoCompat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records each call it receives, so tests can see whether the item delegate forwarded to it;
     * it reports every action as handled.
     */
    static final class Recording extends AccessibilityDelegateCompat {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            calls.add("action " + action);
            return true;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info, View host) {
            // The layout manager has already set the collection item info when this runs, so the
            // row is the view's index in the list.
            calls.add("node row " + info.node.getCollectionItemInfo().getRowIndex());
        }
    }

    // Android fills a node only for a view attached to a window.
    private static void attach(View view) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
    }

    @Test
    public void drawerNodeEventsAndChildren() {
        List<View> passedOn = new ArrayList<>();
        // Records which child each passed-on event names, to show that the drawer forwards events
        // as itself.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                passedOn.add(child);
                return true;
            }
        };
        DrawerLayout drawer = new DrawerLayout(context);
        parent.addView(drawer);
        View content = new View(context);
        content.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        drawer.addView(content);
        // A START gravity marks this second child as a drawer.
        drawer.addView(new View(context), new FrameLayout.LayoutParams(10, 10, Gravity.START));
        drawer.setFocusable(true);
        attach(parent);

        AccessibilityNodeInfo node = drawer.createAccessibilityNodeInfo();
        assertEquals("androidx.drawerlayout.widget.DrawerLayout", node.getClassName());
        // The drawer was made focusable, yet its node reports neither focusability nor the focus
        // actions.
        assertFalse(node.isFocusable());
        assertFalse(node.getActionList().contains(AccessibilityAction.ACTION_FOCUS));
        assertFalse(node.getActionList().contains(AccessibilityAction.ACTION_CLEAR_FOCUS));

        assertTrue(drawer.dispatchPopulateAccessibilityEvent(
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)));

        // On SDKs that can hide descendants, even a child hidden from accessibility is passed on.
        assertTrue(drawer.requestSendAccessibilityEvent(content,
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED)));
        // The parent sees the drawer, not the hidden content, as the child sending the event.
        assertEquals(List.of(drawer), passedOn);
    }

    @Test
    public void listItemGoesToItsDelegateElseThePlatform() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new RecyclerView.LayoutManager());
        View plain = new View(context);
        plain.setOnClickListener(v -> { });
        View delegated = new View(context);
        Recording recording = new Recording();
        // Set before addView, so the list's onViewAdded registers the Recording as this child's
        // own delegate before putting the item delegate in its place.
        delegated.setAccessibilityDelegate(recording.bridge);
        list.addView(plain);
        list.addView(delegated);

        // Before the first layout updates are pending: only the platform answers.
        AccessibilityNodeInfo early = delegated.createAccessibilityNodeInfo();
        assertNull(early.getCollectionItemInfo());
        // The child has no click listener and the Recording is not consulted yet, so the action is
        // reported as unhandled.
        assertFalse(delegated.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        assertTrue(recording.calls.isEmpty());

        attach(list);
        // Layout ends the pending updates, so from here the item delegate forwards to the child's
        // own delegate.
        list.layout(0, 0, 100, 100);
        assertTrue(delegated.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        delegated.createAccessibilityNodeInfo();
        // 16 is ACTION_CLICK; row 1 is the delegated view's index in the list.
        assertEquals(List.of("action 16", "node row 1"), recording.calls);

        // The plain child has no delegate of its own, so the platform runs its click listener, and
        // the layout manager still gives its node row 0.
        assertTrue(plain.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        AccessibilityNodeInfo plainNode = plain.createAccessibilityNodeInfo();
        assertEquals(0, plainNode.getCollectionItemInfo().getRowIndex());
        assertTrue(plainNode.isClickable());
    }

    @Test
    public void drawerKeepsAndConsumesInsets() {
        DrawerLayout drawer = new DrawerLayout(context);
        WindowInsets withTop = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        WindowInsets returned = drawer.dispatchApplyWindowInsets(withTop);
        assertEquals(withTop, drawer.lastInsets);
        // A top system inset of 24 turns on the status bar background, so the drawer must draw.
        assertTrue(drawer.drawStatusBarBackground);
        assertFalse(drawer.willNotDraw());
        // The returned insets come back consumed.
        assertEquals(0, returned.getSystemWindowInsetTop());

        WindowInsets noTop = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 8)).build();
        returned = drawer.dispatchApplyWindowInsets(noTop);
        assertEquals(noTop, drawer.lastInsets);
        // With no top inset there is no status bar background, and the drawer stops drawing.
        assertFalse(drawer.drawStatusBarBackground);
        assertTrue(drawer.willNotDraw());
        // The insets are consumed again, so even the bottom inset of 8 comes back as 0.
        assertEquals(0, returned.getSystemWindowInsetBottom());
    }
}
