package unnamed;

/**
 * The screens TwoFactorInfoNavigator opens for its presenter.
 */
public interface WidgetNavigator {
    void goToEnableSmsAuth();
}
