package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): the eGift card's number and PIN, which PaymentApiClient.registerCard turns into JSON and encrypts; never sent in plain form.
 */
public final class CardCredentials {
    public final String cardNumber;
    public final String pin;

    public CardCredentials(String cardNumber, String pin) {
        this.cardNumber = cardNumber;
        this.pin = pin;
    }
}
