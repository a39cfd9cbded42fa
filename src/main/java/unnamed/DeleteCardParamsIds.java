package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 */
public final class DeleteCardParamsIds {
    public final String userPaymentSourceId;
    public final String deviceId;

    public DeleteCardParamsIds(String userPaymentSourceId, String deviceId) {
        this.userPaymentSourceId = userPaymentSourceId;
        this.deviceId = deviceId;
    }
}
