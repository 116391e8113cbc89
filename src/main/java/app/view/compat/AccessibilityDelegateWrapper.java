/*
 * Wraps accessibility handling in one class that switches on an int kind set only by the
 * constructors. For drawers, it renames events and nodes to the drawer layout class, rebuilds node
 * info from a copy when descendants cannot be hidden, and filters children through
 * DrawerLayout.includeChildForAccessibility. For recycler items, each callback looks up a per-view
 * delegate in a WeakHashMap and falls back when none is found; node info and actions also depend
 * on the RecyclerView having no pending adapter updates and a layout manager. The two Object
 * fields are cast according to kind, so they must match the constructor that set them.
 */
package app.view.compat;

import K.AccessibilityDelegateCompat;

import L.AccessibilityActionCompat;
import L.AccessibilityNodeInfoCompat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import c0.RecyclerAdapterHelper;

import java.util.WeakHashMap;

import s1.AccessibilityNodeProviderCompat;

/**
 * Accessibility delegate of two kinds: kind 0 serves a {@link DrawerLayout}, kind 1 serves a
 * recycler item and forwards to the delegate registered for the view, if there is one.
 */
public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    /**
     * Set to 0 by the DrawerLayout constructor and to 1 by the RecyclerAdapterHelper constructor,
     * and never changed afterwards. Some switches name case 0 and leave 1 to default, others name
     * case 1 and leave 0 to default, so a new kind value would take a different branch in
     * different methods.
     */
    public final int kind;
    /** The drawer layout for kind 0, the item delegates by view for kind 1. */
    public final Object hostOrDelegates;
    /** A reusable bounds rectangle for kind 0, the recycler helper for kind 1. */
    public final Object rectOrHelper;

    /**
     * Recycler-item constructor. The map starts empty, so until a delegate is put for a view,
     * every kind-1 callback takes its fallback path.
     */
    public AccessibilityDelegateWrapper(RecyclerAdapterHelper helper) {
        this.kind = 1;
        // WeakHashMap holds its keys weakly, so the entry for a view disappears once nothing else
        // strongly references that view.
        this.hostOrDelegates = new WeakHashMap<>();
        this.rectOrHelper = helper;
    }

    /**
     * Kind 1 returns the provider of the view's registered delegate, or the base provider when
     * none is registered; kind 0 always asks the base.
     */
    @Override
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        // The kind-1 fallback differs by method: here and in onInitializeAccessibilityEvent,
        // performAccessibilityAction, onPopulateAccessibilityEvent and both send methods it is the
        // base class, while dispatchPopulateAccessibilityEvent, onInitializeAccessibilityNodeInfo
        // and onRequestSendAccessibilityEvent call originalDelegate directly.
        switch (kind) {
            case 1: {
                // A view with no entry gives null, which selects the fallback.
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(view);
                return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
            }
            default:
                return super.getAccessibilityNodeProvider(view);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Set after the base call so it replaces any class name the base wrote.
                accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            // Kind 1 forwards to the view's registered delegate, or to the base when none exists.
            default: {
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(view);
                if (accessibilityDelegateCompat != null) {
                    accessibilityDelegateCompat.onInitializeAccessibilityEvent(view, accessibilityEvent);
                } else {
                    super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                }
                return;
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle args) {
        switch (kind) {
            case 1: {
                // The helper's recyclerView must be non-null here, because it is read on every
                // kind-1 action.
                RecyclerView recyclerView = ((RecyclerAdapterHelper) this.rectOrHelper).recyclerView;
                // While hasPendingAdapterUpdates() is true or no layout manager is set, actions
                // skip the per-view delegate and go to the base.
                if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
                    return super.performAccessibilityAction(view, action, args);
                }
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(view);
                // A registered delegate replaces the base entirely: if it returns false, the base
                // is not tried and the result is false.
                if (accessibilityDelegateCompat != null) {
                    if (accessibilityDelegateCompat.performAccessibilityAction(view, action, args)) {
                        return true;
                    }
                } else if (super.performAccessibilityAction(view, action, args)) {
                    return true;
                }
                return false;
            }
            // Kind 0 always leaves actions to the base.
            default:
                return super.performAccessibilityAction(view, action, args);
        }
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 0: {
                // Only TYPE_WINDOW_STATE_CHANGED is intercepted; every other event type goes to
                // originalDelegate unchanged.
                if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    accessibilityEvent.getText();
                    DrawerLayout drawerLayout = (DrawerLayout) this.hostOrDelegates;
                    // The gravity lookup runs only when findOpenDrawer returns a non-null drawer.
                    View findOpenDrawer = drawerLayout.findOpenDrawer();
                    if (findOpenDrawer != null) {
                        int drawerGravity = drawerLayout.getDrawerViewAbsoluteGravity(findOpenDrawer);
                        Gravity.getAbsoluteGravity(drawerGravity, drawerLayout.getLayoutDirection());
                    }
                    // Window-state events always count as handled here and never reach
                    // originalDelegate's dispatch.
                    return true;
                }
                // Non-window-state events skip the base class and go straight to originalDelegate,
                // a View.AccessibilityDelegate.
                return this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            }
            default: {
                // Kind 1 lets a registered delegate dispatch the event; otherwise originalDelegate
                // does.
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(view);
                return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info, View host) {
        switch (kind) {
            case 0: {
                Rect rect = (Rect) this.rectOrHelper;
                View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
                AccessibilityNodeInfo accessibilityNodeInfo = info.node;
                // When CAN_HIDE_DESCENDANTS is set, originalDelegate fills the node directly and
                // the copying below is skipped.
                if (DrawerLayout.CAN_HIDE_DESCENDANTS) {
                    accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                } else {
                    // originalDelegate fills a copy; only the fields copied below reach the real
                    // node.
                    AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
                    accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, obtain);
                    // The compat wrapper's virtual descendant id is reset to View.NO_ID before
                    // setSource points the real node at host itself.
                    info.virtualDescendantId = View.NO_ID;
                    accessibilityNodeInfo.setSource(host);
                    ViewParent parentForAccessibility = host.getParentForAccessibility();
                    // A parent is set only when it is itself a View; any other ViewParent leaves
                    // the node's parent as it was.
                    if (parentForAccessibility instanceof View) {
                        accessibilityNodeInfo.setParent((View) parentForAccessibility);
                    }
                    // Bounds travel through the shared rect: the copy writes into it, and the real
                    // node reads from it.
                    obtain.getBoundsInScreen(rect);
                    accessibilityNodeInfo.setBoundsInScreen(rect);
                    accessibilityNodeInfo.setVisibleToUser(obtain.isVisibleToUser());
                    accessibilityNodeInfo.setPackageName(obtain.getPackageName());
                    info.setClassName(obtain.getClassName());
                    info.setContentDescription(obtain.getContentDescription());
                    accessibilityNodeInfo.setEnabled(obtain.isEnabled());
                    accessibilityNodeInfo.setFocused(obtain.isFocused());
                    accessibilityNodeInfo.setAccessibilityFocused(obtain.isAccessibilityFocused());
                    accessibilityNodeInfo.setSelected(obtain.isSelected());
                    // getActions returns the copy's actions as one bitmask, so all of them are
                    // added in a single call.
                    info.addAction(obtain.getActions());
                    // host must be a ViewGroup on this path; a plain View throws
                    // ClassCastException here.
                    ViewGroup viewGroup = (ViewGroup) host;
                    int childCount = viewGroup.getChildCount();
                    // Only children for which DrawerLayout.includeChildForAccessibility returns
                    // true are added as child nodes.
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        if (DrawerLayout.includeChildForAccessibility(childAt)) {
                            accessibilityNodeInfo.addChild(childAt);
                        }
                    }
                }
                // Runs on both paths: the class name, the cleared focus and the two removed
                // actions override whatever originalDelegate set.
                info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                accessibilityNodeInfo.setFocusable(false);
                accessibilityNodeInfo.setFocused(false);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_FOCUS.action);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_CLEAR_FOCUS.action);
                return;
            }
            default: {
                AccessibilityNodeInfo accessibilityNodeInfo = info.node;
                // Both conditions are checked afresh on each call, so the same item can take
                // different paths as adapter updates come and go.
                RecyclerView recyclerView = ((RecyclerAdapterHelper) this.rectOrHelper).recyclerView;
                // The layout manager fills the node first; the registered delegate or
                // originalDelegate then adds to it.
                if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
                    // The layout manager writes into the compat wrapper, and the delegate below
                    // receives that same wrapper, so it sees and can change the manager's values.
                    recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(info, host);
                    WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                    AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(host);
                    if (accessibilityDelegateCompat != null) {
                        accessibilityDelegateCompat.onInitializeAccessibilityNodeInfo(info, host);
                        return;
                    } else {
                        // originalDelegate runs here only when no delegate is registered for the
                        // host.
                        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                        return;
                    }
                }
                // With hasPendingAdapterUpdates() true or no layout manager set, only
                // originalDelegate fills the node.
                this.originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                return;
            }
        }
    }

    /**
     * Kind 1 defers to the view's registered delegate when there is one; kind 0 always uses the
     * base.
     */
    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 1: {
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(view);
                if (accessibilityDelegateCompat != null) {
                    accessibilityDelegateCompat.onPopulateAccessibilityEvent(view, accessibilityEvent);
                } else {
                    super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                }
                return;
            }
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    /**
     * A false result stops the child's event here instead of passing it further up the view
     * hierarchy.
     */
    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        switch (kind) {
            case 0:
                // Child events are dropped unless CAN_HIDE_DESCENDANTS is set or
                // DrawerLayout.includeChildForAccessibility accepts the child.
                if (DrawerLayout.CAN_HIDE_DESCENDANTS || DrawerLayout.includeChildForAccessibility(child)) {
                    return this.originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
                }
                return false;
            default: {
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                // Kind 1 keys the lookup by the host ViewGroup, not by the child that raised the
                // event.
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(host);
                return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.onRequestSendAccessibilityEvent(host, child, event) : this.originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
            }
        }
    }

    /**
     * Kind 1 forwards to the view's registered delegate, or else to the base; kind 0 always uses
     * the base.
     */
    @Override
    public void sendAccessibilityEvent(View view, int eventType) {
        switch (kind) {
            case 1: {
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(view);
                if (accessibilityDelegateCompat != null) {
                    accessibilityDelegateCompat.sendAccessibilityEvent(view, eventType);
                } else {
                    super.sendAccessibilityEvent(view, eventType);
                }
                return;
            }
            default:
                super.sendAccessibilityEvent(view, eventType);
                return;
        }
    }

    /**
     * Routes like sendAccessibilityEvent, passing the caller's event object through unchanged.
     */
    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 1: {
                WeakHashMap weakHashMap = (WeakHashMap) this.hostOrDelegates;
                AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) weakHashMap.get(view);
                if (accessibilityDelegateCompat != null) {
                    accessibilityDelegateCompat.sendAccessibilityEventUnchecked(view, accessibilityEvent);
                } else {
                    super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
                }
                return;
            }
            default:
                super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
                return;
        }
    }

    /**
     * Drawer constructor: the layout stored here is what dispatchPopulateAccessibilityEvent casts
     * back to DrawerLayout.
     */
    public AccessibilityDelegateWrapper(DrawerLayout drawerLayout) {
        this.kind = 0;
        this.hostOrDelegates = drawerLayout;
        // Each drawer wrapper owns one rect, which onInitializeAccessibilityNodeInfo reuses on
        // every call.
        this.rectOrHelper = new Rect();
    }
}
