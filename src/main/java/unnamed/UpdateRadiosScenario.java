package unnamed;

/** The splash could not read the device state and was asked to update the radios. */
public final class UpdateRadiosScenario extends SplashScenario {
    public static final UpdateRadiosScenario INSTANCE = new UpdateRadiosScenario();
}
