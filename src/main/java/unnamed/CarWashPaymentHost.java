package unnamed;

/**
 * The car wash balance flow's host as its authorization step (UsPaymentCoordinator) reads it and its
 * order answer (OrderConfirmationHandler) tells it: the cart's P97 transaction, the code of the pass
 * being reloaded, the PIN flow's transaction, the Samsung Pay token and zip code, the Air Miles amount applied and the payment method; the order's details (on to the
 * completion), a refused payment (reset) or any other failure (dismiss).
 */
public interface CarWashPaymentHost {
    void dismiss();

    USPaymentMethodViewModel getPaymentMethod();

    String getTransactionId();

    String getProductCode();

    String getPinTransaction();

    String getSamsungPaymentToken();

    String getSamsungPaymentZipCode();

    Double getAmount();

    void reset();

    void showDetails(CarWashTransactionDetails details);
}
