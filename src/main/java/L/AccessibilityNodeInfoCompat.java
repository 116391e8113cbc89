package L;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform node; the setters forward to it.
 */
public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;
    public int b = -1;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public void setClassName(CharSequence className) {
        a.setClassName(className);
    }

    public void setContentDescription(CharSequence description) {
        a.setContentDescription(description);
    }

    public void addAction(int actions) {
        a.addAction(actions);
    }
}
