package unnamed;

/**
 * The navigator of the car wash history detail screen.
 */
public interface BeaconCarWashHistoryRouter extends ScreenNavigator {
}
