package unnamed;

/**
 * The navigator of the car wash history screen.
 */
public interface CarWashHistoryNavigator extends ScreenNavigator {
}
