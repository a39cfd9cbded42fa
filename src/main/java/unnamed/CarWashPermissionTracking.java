package unnamed;

/** Analytics of the location permission prompts of the car wash flow. */
public interface CarWashPermissionTracking {
    void trackLocationPermissionPrompt(boolean precise);

    void trackLocationPermissionDialog(String cta, boolean precise);

    void trackLocationPermissionError(String cta);
}
