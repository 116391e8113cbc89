package availability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Whether Play services is on the device, and what resolves it when it is not.
 */
public class ApiAvailability {
    public static final String PACKAGE = "com.google.android.gms";
    // The Play services version that the maps need.
    public static final int minimumVersion = 12451000;

    // 0 when installed, enabled and at least that version; 1 when missing, 2 when older, 3 when
    // disabled.
    public int checkAvailability(Context context, int minimumVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.getLongVersionCode() < minimumVersion) {
            return 2;
        }
        return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
    }

    // The store page for a missing or older package, its app settings for a disabled one.
    public Intent getResolutionIntent(Context context, int status, String trackingSource) {
        switch (status) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE, null));
            default:
                return null;
        }
    }
}
