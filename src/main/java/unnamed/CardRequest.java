package unnamed;

/**
 * The gift card to register: its number and pin (RefreshPaymentSourceUseCase's params).
 */
public final class CardRequest {
    public final String cardNumber;
    public final String pin;

    public CardRequest(String cardNumber, String pin) {
        this.cardNumber = cardNumber;
        this.pin = pin;
    }
}
