package unnamed;

/**
 * The navigator of the car wash FAQ answer screen.
 */
public interface PendingRequestView extends ScreenNavigator {
}
