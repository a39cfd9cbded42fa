package unnamed;

/**
 * The navigator of the car wash types screen.
 */
public interface RouterSelector extends ScreenNavigator {
}
