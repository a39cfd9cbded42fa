package unnamed;

/**
 * The screens EvStationFilterNavigator opens for its presenter.
 */
public interface EvStationNavigator {
    void goToEvStationLocatorDetail(EvStationLocatorDetailParams params);
}
