/*
 * Checks Play services availability on every call, then creates the creator class by reflection on
 * the first successful call and returns that same instance afterwards.
 */
package loader;

import app.maps.RendererVersion;
import availability.ApiAvailability;
import availability.ApiAvailabilityHolder;
import availability.ServicesUnavailableException;
import internal.CreatorDelegate;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

/**
 * Loads Play services' creator, once.
 */
public final class CreatorLoader {
    public static final String CREATOR_CLASS = "com.google.android.gms.maps.service.CreatorImpl";

    /**
     * Cached across calls and guarded by the class lock, since getCreator is static synchronized.
     */
    private static CreatorDelegate creator;

    private CreatorLoader() {
    }

    public static synchronized CreatorDelegate getCreator(Context context, RendererVersion preferredRenderer)
            throws ServicesUnavailableException {
        int status = ApiAvailabilityHolder.instance.checkAvailability(context, ApiAvailability.minimumVersion);
        // Any status other than SUCCESS throws before the cache is checked, so a creator that is
        // already loaded is not returned while services are unavailable.
        if (status != ConnectionResult.SUCCESS) {
            throw new ServicesUnavailableException(status);
        }
        if (creator == null) {
            try {
                creator = (CreatorDelegate) Class.forName(CREATOR_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to load the maps creator", e);
            }
        }
        return creator;
    }
}
