package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The PayPal funding (PaymentApiClient.fundPaypal).
 */
public final class FundPaypalParams {
    public final String deviceId;
    public final PayPalRegisterParams payPal;

    public FundPaypalParams(String deviceId, PayPalRegisterParams payPal) {
        this.deviceId = deviceId;
        this.payPal = payPal;
    }
}
