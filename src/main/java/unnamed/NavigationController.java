package unnamed;

/**
 * Exposes one operation, reset, with no arguments or result.
 */
public interface NavigationController {
    public void reset();
}
