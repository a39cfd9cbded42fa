package unnamed;

/**
 * The screens IntentRouter opens for its presenter.
 */
public interface CarwashCodesNavigator {
    void showLoading();

    void hideLoading();

    void showContent(CarwashPaymentDetails model);
}
