/*
 * Applies window insets to a DrawerLayout: it records them, enables status-bar background drawing
 * only for a positive top inset, requests layout, and consumes the system-window insets.
 */
package app.view.compat;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The cast throws ClassCastException unless the listener is set on a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean drawStatusBarBackground = true;
        // Only a positive top inset sets drawStatusBarBackground; a zero or negative inset clears
        // it.
        if (windowInsets.getSystemWindowInsetTop() <= 0) {
            drawStatusBarBackground = false;
        }
        drawerLayout.lastInsets = windowInsets;
        drawerLayout.drawStatusBarBackground = drawStatusBarBackground;
        // With a zero top inset, drawing still stays on if the layout has a background.
        drawerLayout.setWillNotDraw(!drawStatusBarBackground && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
