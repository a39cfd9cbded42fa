/*
 * Holds one account's balance figures: three string balances, a numeric amount, optional pending
 * and reserved amounts, and a currency code, all fixed once built.
 */
package unnamed;

public final class AccountBalances {
    public final String cashBalance;
    public final String dreamBalance;
    public final String availableCashBalance;
    public final double amount;
    public final Double pendingAmount;
    public final Double reservedAmount;
    public final String currency;

    public AccountBalances(String cashBalance, String dreamBalance, String availableCashBalance, double amount, Double pendingAmount, Double reservedAmount, String currency, String limitCashAvailable, String creditLimit, String usedCreditPercentage, String coherentCreditLimit, String creditDrawingsBalance) {
        // Only the three string balances go through Preconditions3.checkParameter, each with its
        // own parameter name, before any field is set; pendingAmount and reservedAmount are boxed
        // Doubles and may be null.
        Preconditions3.checkParameter(cashBalance, "cashBalance");
        Preconditions3.checkParameter(dreamBalance, "dreamBalance");
        Preconditions3.checkParameter(availableCashBalance, "availableCashBalance");
        this.cashBalance = cashBalance;
        this.dreamBalance = dreamBalance;
        this.availableCashBalance = availableCashBalance;
        this.amount = amount;
        this.pendingAmount = pendingAmount;
        this.reservedAmount = reservedAmount;
        this.currency = currency;
    }
}
