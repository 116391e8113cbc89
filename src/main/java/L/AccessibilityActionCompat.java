package L;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * Wraps a platform AccessibilityAction.
 */
public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat e = new AccessibilityActionCompat(AccessibilityAction.ACTION_FOCUS);
    public static final AccessibilityActionCompat f = new AccessibilityActionCompat(AccessibilityAction.ACTION_CLEAR_FOCUS);

    public final Object a;

    public AccessibilityActionCompat(Object action) {
        this.a = action;
    }
}
