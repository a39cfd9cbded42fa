package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): an answer that the client makes of the back end's; its fields are the values the client passes, read by name by PaymentRepository where it reads them.
 * The registered eGift card (PaymentApiClient.registerCard).
 */
public final class CardRegistrationResult {
    public final Integer userPaymentSourceId;
    public final String enrollmentDataAction;

    public CardRegistrationResult(Integer userPaymentSourceId, String enrollmentDataAction) {
        this.userPaymentSourceId = userPaymentSourceId;
        this.enrollmentDataAction = enrollmentDataAction;
    }
}
