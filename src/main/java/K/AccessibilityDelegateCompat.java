/*
 * Lets code written against compat types take part in platform accessibility. A view is given
 * bridge, a platform AccessibilityDelegate. Android calls bridge, and bridge forwards each call to
 * compat. Unless a subclass overrides them, compat's methods forward to originalDelegate for the
 * platform's default behaviour. A subclass overrides the compat methods and can call super to keep
 * the defaults. Node info is wrapped on the way in, and a node provider is unwrapped on the way
 * out.
 */
package K;

import L.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import s1.AccessibilityNodeProviderCompat;

/**
 * The base accessibility delegate: each method forwards to the platform's default delegate
 * {@link #originalDelegate}. A view is given {@link #bridge}, through which Android reaches this delegate.
 */
public class AccessibilityDelegateCompat {
    /**
     * A plain platform delegate used only for its default behaviour; it is not set on any view
     * here, so calling it does not loop back into bridge.
     */
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();
    /**
     * Built once per compat delegate and bound to it; this same bridge is the object handed to
     * setAccessibilityDelegate.
     */
    public final Bridge bridge = new Bridge(this);

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = originalDelegate.getAccessibilityNodeProvider(host);
        // Null when the platform gives no provider for the host, so bridge can return null in turn
        // rather than a wrapper around nothing.
        return provider != null ? new AccessibilityNodeProviderCompat(provider) : null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        originalDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return originalDelegate.performAccessibilityAction(host, action, args);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return originalDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info, View host) {
        // The argument order differs from the platform's, with the compat node first; its wrapped
        // node is what the default delegate fills in.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.node);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        originalDelegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        originalDelegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        originalDelegate.sendAccessibilityEventUnchecked(host, event);
    }

    /** The platform delegate that hands each of Android's calls to {@link #compat}. */
    public static final class Bridge extends View.AccessibilityDelegate {
        /**
         * Receives every call, so a subclass's overrides are what take effect.
         */
        public final AccessibilityDelegateCompat compat;

        /**
         * Package-private; the field initializer above makes the bridge and binds it to its compat
         * delegate.
         */
        Bridge(AccessibilityDelegateCompat compat) {
            this.compat = compat;
        }

        @Override
        public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            AccessibilityNodeProviderCompat provider = compat.getAccessibilityNodeProvider(host);
            // Unwraps the compat provider back to the platform one; null means the host exposes no
            // provider.
            return provider != null ? provider.provider : null;
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            compat.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return compat.performAccessibilityAction(host, action, args);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            return compat.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            // Wraps the platform node fresh on each call, with virtualDescendantId left at NO_ID,
            // and swaps to compat's info-first argument order.
            compat.onInitializeAccessibilityNodeInfo(new AccessibilityNodeInfoCompat(info), host);
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            compat.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            return compat.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            compat.sendAccessibilityEvent(host, eventType);
        }

        @Override
        public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            compat.sendAccessibilityEventUnchecked(host, event);
        }
    }
}
