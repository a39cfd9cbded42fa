package unnamed;

/**
 * Back navigation of the car wash help view model: the how-it-works screen it is built with.
 */
public interface BeaconCarWashHelpNavigator {
    void navigateBack();
}
