package unnamed;

/**
 * The screens StationLocatorHostNavigator opens for its presenter.
 */
public interface NavigationProvider {
    void goToCarWashStationLocatorInfoScreenFromStationLocatorScreen();
}
