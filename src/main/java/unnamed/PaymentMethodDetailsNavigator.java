package unnamed;

/**
 * The screens AppNavigator20 opens for its presenter.
 */
public interface PaymentMethodDetailsNavigator {
    void goToCarWashSubscriptionDetails();
}
