package availability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;

/**
 * Whether Play services is on the device, and what resolves it when it is not.
 */
public class ApiAvailability {
    public static final String PACKAGE = "com.google.android.gms";
    // The Play services version that the maps need.
    public static final int minimumVersion = 12451000;

    // SUCCESS when installed, enabled and at least that version, else the status that says why.
    public int checkAvailability(Context context, int minimumVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        if (info.getLongVersionCode() < minimumVersion) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return info.applicationInfo != null && !info.applicationInfo.enabled ? ConnectionResult.SERVICE_DISABLED : ConnectionResult.SUCCESS;
    }

    // The store page for a missing or older package, its app settings for a disabled one.
    public Intent getResolutionIntent(Context context, int status, String trackingSource) {
        switch (status) {
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
            case ConnectionResult.SERVICE_DISABLED:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE, null));
            default:
                return null;
        }
    }
}
