package unnamed;

/**
 * View contract for the FAQ screen: adds to Navigator2 loading, message, error, dialog and toast
 * display, navigation with cancellation parameters, and closing.
 */
public interface FaqScreenView extends Navigator2 {

    void showLoading();

    void hideLoading();

    void showMessage(CarWashProductViewModel message, ProvinceStations station, USPaymentMethodViewModel paymentModel);

    void showError(TermsAndPrivacyScreenParams paymentModel);

    void showDialog(PaymentMethodDto paymentModel, CarWashSubscriptionModel carWashSubscriptionModel);

    void showToast(ConfigState message);

    void navigateTo(CancellationParams cancellationParams);

    void close();
}
