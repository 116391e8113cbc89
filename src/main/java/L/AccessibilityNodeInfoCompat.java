/*
 * Wraps a platform accessibility node so compat delegates can fill it in; each setter changes the
 * wrapped node directly.
 */
package L;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform node; the setters forward to it.
 */
public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo node;
    /**
     * Starts as NO_ID, which stands for the view itself; the setters never change it.
     */
    public int virtualDescendantId = View.NO_ID;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.node = info;
    }

    public void setClassName(CharSequence className) {
        node.setClassName(className);
    }

    public void setContentDescription(CharSequence description) {
        node.setContentDescription(description);
    }

    /**
     * Adds these action bits to the node's existing actions.
     */
    public void addAction(int actions) {
        node.addAction(actions);
    }
}
