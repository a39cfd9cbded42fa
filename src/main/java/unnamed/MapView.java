package unnamed;

/**
 * The screens StationMapNavigator opens for its presenter.
 */
public interface MapView {
    void openStationDetails(StationViewModel station);

    void openMapLocation(double latitude, double longitude);

    void openLocationSettingsDefault();

    void openAppSettings();
}
