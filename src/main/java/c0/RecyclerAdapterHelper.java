package c0;

import app.view.compat.AccessibilityDelegateWrapper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's accessibility helper; it makes the delegate that the list's items are given.
 */
public final class RecyclerAdapterHelper {
    public final RecyclerView recyclerView;
    public final AccessibilityDelegateWrapper itemDelegate;

    public RecyclerAdapterHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new AccessibilityDelegateWrapper(this);
    }
}
