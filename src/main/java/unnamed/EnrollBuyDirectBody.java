package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 */
public final class EnrollBuyDirectBody {
    public final String userPaymentSourceId;

    public EnrollBuyDirectBody(String userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }
}
