package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): an answer that the client makes of the back end's; its fields are the values the client passes, read by name by PaymentRepository where it reads them.
 * The PayPal funding's transaction (PaymentApiClient.fundPaypal).
 */
public final class FundPaypalResult {
    public final String transactionId;
    public final String pumpAuthCode;

    public FundPaypalResult(String transactionId, String pumpAuthCode) {
        this.transactionId = transactionId;
        this.pumpAuthCode = pumpAuthCode;
    }
}
