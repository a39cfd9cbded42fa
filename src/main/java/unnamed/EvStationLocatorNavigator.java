package unnamed;

/**
 * The EV station locator's routes, as EvStationLocatorNavigatorImpl opens them: a station's detail, the
 * filters, and closing the locator.
 */
public interface EvStationLocatorNavigator extends ResultsView {
    void navigateToEvStation(EvStationLocatorDetailParams station);

    void openFilters();

    void closeScreen();
}
