/*
 * Holds one shared ApiAvailability, created when the class loads.
 */
package availability;

public final class ApiAvailabilityHolder {
    public static final ApiAvailability instance = new ApiAvailability();

    private ApiAvailabilityHolder() {
    }
}
