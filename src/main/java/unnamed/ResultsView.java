package unnamed;

/**
 * The screens AbstractNavigator opens for its presenter.
 */
public interface ResultsView {
    void openAppSettings();

    void openEvManualFilter();

    void openMap(double latitude, double longitude);

    void openStationSearch(String currentInput, boolean submitResultOnTap);
}
