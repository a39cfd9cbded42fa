package unnamed;

/**
 * The screens AppNavigator2 opens for its presenter.
 */
public interface EvStationNavigator {
    void goToEvStationLocatorDetail(EvStationLocatorDetailParams params);
}
