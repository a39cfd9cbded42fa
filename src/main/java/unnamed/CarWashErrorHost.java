package unnamed;

/**
 * Where the car wash flow's steps report a failure: the flow maps the error for its error screen
 * and moves to the error step that fits it.
 */
public interface CarWashErrorHost {
    /** A start failure that offers the manual (replacement) code. */
    void navigateTo(BeaconCarWashError error);

    /** A failure of the current step. */
    void handleError(BeaconCarWashError error);

    /** A failure while the replacement code is fetched. */
    void handleStateError(BeaconCarWashError error);
}
