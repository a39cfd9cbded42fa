package unnamed;

/**
 * Navigator that can also open a route from a Receipt entry.
 */
public interface NavigationRouter4 extends Navigator2 {
    void openRoute(Receipt navigationEntry);
}
