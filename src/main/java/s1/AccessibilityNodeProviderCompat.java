/*
 * Holds a platform accessibility node provider in a public final field and adds no behaviour
 * around it.
 */
package s1;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Wraps a platform AccessibilityNodeProvider.
 */
public final class AccessibilityNodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public AccessibilityNodeProviderCompat(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }
}
