package unnamed;

/**
 * The screens ConfirmationNavigator opens for its presenter.
 */
public interface ConfirmationNavigation {
    void goToWelcomeFromConfirmation();

    void goToHomeFromConfirmation(USPaymentMethodViewModel settings);

    void goToEvIsHereFromConfirmation(EvIsHereParams params);
}
