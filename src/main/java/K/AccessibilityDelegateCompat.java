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
 * {@link #a_3}. A view is given {@link #bridge}, through which Android reaches this delegate.
 */
public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a_3 = new View.AccessibilityDelegate();
    public final Bridge bridge = new Bridge(this);

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = a_3.getAccessibilityNodeProvider(host);
        return provider != null ? new AccessibilityNodeProviderCompat(provider) : null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        a_3.onInitializeAccessibilityEvent(host, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return a_3.performAccessibilityAction(host, action, args);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return a_3.dispatchPopulateAccessibilityEvent(host, event);
    }

    // Fills the node info of the host.
    public void d(AccessibilityNodeInfoCompat info, View host) {
        a_3.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        a_3.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return a_3.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        a_3.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        a_3.sendAccessibilityEventUnchecked(host, event);
    }

    /** The platform delegate that hands each of Android's calls to {@link #compat}. */
    public static final class Bridge extends View.AccessibilityDelegate {
        public final AccessibilityDelegateCompat compat;

        Bridge(AccessibilityDelegateCompat compat) {
            this.compat = compat;
        }

        @Override
        public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            AccessibilityNodeProviderCompat provider = compat.getAccessibilityNodeProvider(host);
            return provider != null ? provider.a : null;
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
            compat.d(new AccessibilityNodeInfoCompat(info), host);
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
