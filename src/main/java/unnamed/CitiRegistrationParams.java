package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): the Citi registration's input (PaymentApiClient.registerCiti reads these three).
 */
public final class CitiRegistrationParams {
    public final String sessionId;
    public final String correlationId;
    public final String walletId;

    public CitiRegistrationParams(String sessionId, String correlationId, String walletId) {
        this.sessionId = sessionId;
        this.correlationId = correlationId;
        this.walletId = walletId;
    }
}
