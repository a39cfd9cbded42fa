package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 */
public final class CitiAuidRequest {
    public final String correlationId;
    public final String walletId;

    public CitiAuidRequest(String correlationId, String walletId) {
        this.correlationId = correlationId;
        this.walletId = walletId;
    }
}
