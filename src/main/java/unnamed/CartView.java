package unnamed;

/**
 * What the car wash confirmation's presenter (CarWashPresenter) and its cart answer
 * (CartResultHandler) read from and tell the purchase flow that hosts the step (declared nowhere;
 * written from those callers): the payment method, the product to buy and its station's taxes (as
 * CarWashConfirmationParams hands them over), the product's type, the Air Miles amount applied, the
 * cart's transaction, its error and the product's subtitle, the go-ahead to pay and whether the
 * subscription's terms are accepted.
 */
public interface CartView {
    USPaymentMethodViewModel getPaymentMethod();

    ProductItem getCarWashProduct();

    ProvinceStations getCarWashInfo();

    String getProductType();

    void setAmount(Double amount);

    void showTitle(String transactionId);

    void showError();

    String getPlaceholderText();

    void proceedWithoutSubscription();

    kotlinx.coroutines.flow.Flow<Boolean> termsAcceptanceState();
}
