package common;

public final class ApiFeatures {
    // The features that a location updates call needs.
    public static final String[] locationUpdates = {"location_updates_with_callback"};

    private ApiFeatures() {
    }
}
