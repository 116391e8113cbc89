package errortext;

import android.content.Context;

/**
 * The message and button caption shown for a Play services status.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getMessage(Context context, int status) {
        CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
        switch (status) {
            case 1:
                return app + " won't run without Google Play services, which are missing from your device.";
            case 2:
                return app + " won't run unless you update Google Play services.";
            case 3:
                return app + " won't work unless you enable Google Play services.";
            default:
                return app + " is having trouble with Google Play services. Please try again.";
        }
    }

    public static String getButtonText(Context context, int status) {
        switch (status) {
            case 1:
                return "Install";
            case 2:
                return "Update";
            case 3:
                return "Enable";
            default:
                return context.getString(android.R.string.ok);
        }
    }
}
