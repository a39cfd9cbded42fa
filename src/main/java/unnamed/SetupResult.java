package unnamed;

/**
 * The Air Miles card state (AirmilesTokenRepository.getOrFetchToken): the collector number its
 * callers hand on (value), and the card number the purchase inquiry sends (totalPrice).
 */
public final class SetupResult {
    public final String value;
    public final String totalPrice;

    public SetupResult(String value, String totalPrice) {
        this.value = value;
        this.totalPrice = totalPrice;
    }
}
