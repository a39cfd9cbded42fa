package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): the card that PaymentApiClient.authorizeCitiPayment validates (it reads the number; the Citi authenticator gets the whole).
 */
public final class CreditCardInfo {
    public final String creditCardNumber;

    public CreditCardInfo(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }
}
