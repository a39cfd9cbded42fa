package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The PayPal removal's body (PaymentApiClient.removePaypalAccount).
 */
public final class P97DeletePayPalWebServiceRequest {
    public final PayPalDeleteParams requestParams;

    public P97DeletePayPalWebServiceRequest(PayPalDeleteParams requestParams) {
        this.requestParams = requestParams;
    }
}
