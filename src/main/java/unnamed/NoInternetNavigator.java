package unnamed;

/**
 * The screens AppNavigator17 opens for its presenter.
 */
public interface NoInternetNavigator {
    void noInternetConnection();
}
