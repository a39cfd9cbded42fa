package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): an answer that the client makes of the back end's; its fields are the values the client passes, read by name by PaymentRepository where it reads them.
 * The enrolled payment source (PaymentApiClient.enrollBuyDirect).
 */
public final class BuyDirectEnrollResult {
    public final String userPaymentSourceId;

    public BuyDirectEnrollResult(String userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }
}
