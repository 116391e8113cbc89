package app.view.compat;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A layout whose children with a left, right, start or end gravity are drawers, open while
 * visible.
 */
public class DrawerLayout extends FrameLayout {
    // The platform can hide descendants from accessibility from SDK 19 on.
    public static final boolean CAN_HIDE_DESCENDANTS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    public WindowInsets lastInsets;
    public boolean drawStatusBarBackground;

    public DrawerLayout(Context context) {
        super(context);
        setAccessibilityDelegate(new AccessibilityDelegateWrapper(this).bridge);
        setOnApplyWindowInsetsListener(new WindowInsetsListener());
    }

    // The open drawer, or null.
    public final View findOpenDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = getDrawerViewAbsoluteGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if ((gravity == Gravity.LEFT || gravity == Gravity.RIGHT) && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    // The drawer's absolute gravity.
    public final int getDrawerViewAbsoluteGravity(View drawer) {
        return Gravity.getAbsoluteGravity(((LayoutParams) drawer.getLayoutParams()).gravity, getLayoutDirection());
    }

    // Whether the child is included for accessibility.
    public static boolean includeChildForAccessibility(View child) {
        int importance = child.getImportantForAccessibility();
        return importance != IMPORTANT_FOR_ACCESSIBILITY_NO
                && importance != IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
    }
}
