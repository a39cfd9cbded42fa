package unnamed;

/** An amount of money in its currency (PaymentSourceHolder); either may be missing. */
public final class PaymentSource {
    public final String currency;
    public final Double amount;

    public PaymentSource(String currency, Double amount) {
        this.currency = currency;
        this.amount = amount;
    }
}
