package unnamed;

/**
 * The screens AppNavigator13 opens for its presenter.
 */
public interface WidgetNavigator {
    void goToEnableSmsAuth();
}
