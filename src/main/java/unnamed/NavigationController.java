package unnamed;

/**
 * Exposes two operations, reset and navigateBack, with no arguments or result.
 */
public interface NavigationController {
    public void reset();

    public void navigateBack();
}
