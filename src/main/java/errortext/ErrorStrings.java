/*
 * Builds the user-facing text for a Play services status: a message naming the app by its label,
 * and a button caption. Both switch on the same three statuses (missing, update required and
 * disabled). Any other status gets a generic retry message and the platform's OK caption.
 */
package errortext;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

/**
 * The message and button caption shown for a Play services status.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getMessage(Context context, int status) {
        // Loaded before the switch because every message, the fallback included, starts with the
        // app's label.
        CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
        switch (status) {
            case ConnectionResult.SERVICE_MISSING:
                return app + " won't run without Google Play services, which are missing from your device.";
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return app + " won't run unless you update Google Play services.";
            case ConnectionResult.SERVICE_DISABLED:
                return app + " won't work unless you enable Google Play services.";
            default:
                return app + " is having trouble with Google Play services. Please try again.";
        }
    }

    public static String getButtonText(Context context, int status) {
        switch (status) {
            case ConnectionResult.SERVICE_MISSING:
                return "Install";
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return "Update";
            case ConnectionResult.SERVICE_DISABLED:
                return "Enable";
            default:
                // Any other status, SUCCESS included, gets the system OK string from Android's
                // resources.
                return context.getString(android.R.string.ok);
        }
    }
}
