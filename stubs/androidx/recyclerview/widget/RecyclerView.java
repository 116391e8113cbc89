/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView: the served RecyclerView's LayoutManager
 * fills an item's node through AndroidX's own node compat, not this code's. A plain list that gives
 * each added child its item delegate, keeping the child's own delegate as the one registered for
 * it.
 */
package androidx.recyclerview.widget;

import K.AccessibilityDelegateCompat;

import L.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import c0.RecyclerAdapterHelper;

import java.util.Map;

public class RecyclerView extends ViewGroup {
    public final RecyclerAdapterHelper helper = new RecyclerAdapterHelper(this);
    private LayoutManager layoutManager;
    private boolean laidOut;

    public RecyclerView(Context context) {
        super(context);
    }

    // True while updates are pending: before the first layout.
    public boolean hasPendingAdapterUpdates() {
        return !laidOut;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        View.AccessibilityDelegate own = child.getAccessibilityDelegate();
        if (own instanceof AccessibilityDelegateCompat.Bridge) {
            ((Map) helper.itemDelegate.hostOrDelegates).put(child, ((AccessibilityDelegateCompat.Bridge) own).compat);
        }
        child.setAccessibilityDelegate(helper.itemDelegate.bridge);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        laidOut = true;
    }

    public static class LayoutManager {
        public RecyclerView recyclerView;

        // Gives the item's node its collection-item info: the item's position, one row each.
        public void onInitializeAccessibilityNodeInfoForItem(AccessibilityNodeInfoCompat info, View item) {
            info.node.setCollectionItemInfo(new AccessibilityNodeInfo.CollectionItemInfo(recyclerView.indexOfChild(item), 1, 0, 1, false));
        }
    }
}
