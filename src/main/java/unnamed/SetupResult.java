package unnamed;

/**
 * The Air Miles card state (AirmilesTokenRepository.getOrFetchToken): the collector number its
 * callers hand on (value), and the card number the purchase inquiry sends (totalPrice); the cash and dream
 * miles balances the home tab's Air Miles card shows.
 */
public final class SetupResult {
    public final String value;
    public final String totalPrice;
    public final int cashBalance;
    public final int dreamBalance;

    public SetupResult(String value, String totalPrice, int cashBalance, int dreamBalance) {
        this.value = value;
        this.totalPrice = totalPrice;
        this.cashBalance = cashBalance;
        this.dreamBalance = dreamBalance;
    }
}
