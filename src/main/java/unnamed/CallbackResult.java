package unnamed;

/**
 * The Google Pay answer that GooglePayTokenCallback hands on (declared nowhere; written from the EV
 * recharge flow, its caller and receiver): the payment's token and card network, and the billing
 * postal code, which the flow's presenter keeps as its stationId.
 */
public final class CallbackResult {
    public final PaymentMeta paymentMeta;
    public final String stationId;

    public CallbackResult(PaymentMeta paymentMeta, String stationId) {
        this.paymentMeta = paymentMeta;
        this.stationId = stationId;
    }
}
