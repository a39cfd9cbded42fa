package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The subscription's new payment source (PaymentApiClient.addSubscription).
 */
public final class ChangePaymentMethodParams {
    public final int subscriberId;
    public final int userPaymentSourceId;

    public ChangePaymentMethodParams(int subscriberId, int userPaymentSourceId) {
        this.subscriberId = subscriberId;
        this.userPaymentSourceId = userPaymentSourceId;
    }
}
