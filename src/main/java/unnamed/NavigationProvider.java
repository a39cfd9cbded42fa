package unnamed;

/**
 * The screens AndroidNavigator5 opens for its presenter.
 */
public interface NavigationProvider {
    void goToCarWashStationLocatorInfoScreenFromStationLocatorScreen();
}
