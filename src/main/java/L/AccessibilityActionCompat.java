/*
 * Holds a platform accessibility action as a plain Object, with ready-made wrappers for the focus
 * and clear-focus actions.
 */
package L;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * Wraps a platform AccessibilityAction.
 */
public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_FOCUS = new AccessibilityActionCompat(AccessibilityAction.ACTION_FOCUS);
    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(AccessibilityAction.ACTION_CLEAR_FOCUS);

    /**
     * Typed as Object, so users must cast it back to AccessibilityAction.
     */
    public final Object action;

    public AccessibilityActionCompat(Object action) {
        this.action = action;
    }
}
