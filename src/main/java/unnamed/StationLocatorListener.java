package unnamed;

/**
 * The screens AndroidNavigator opens for its presenter.
 */
public interface StationLocatorListener {
    void onItemSelected(StationViewModel station);

    void openAppSettings();

    void goToLocationSettings();

    void goToCarWashStationLocator();

    void navigateTo(double latitude, double longitude);
}
