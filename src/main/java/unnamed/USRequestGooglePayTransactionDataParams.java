/*
 * Holds the amount and currency for a Google Pay transaction request, and builds equality, hash
 * and text from both fields.
 */
package unnamed;

public final class USRequestGooglePayTransactionDataParams {
    public final String amount;
    public final String currency;

    /**
     * currency is not checked for null. hashCode, equals and toString all accept a null currency.
     */
    public USRequestGooglePayTransactionDataParams(String amount, String currency) {
        // The amount is the one required field, because hashCode calls amount.hashCode() without a
        // null guard.
        Preconditions3.checkNotNullParameter(amount, "amount");
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof USRequestGooglePayTransactionDataParams)) {
            return false;
        }
        USRequestGooglePayTransactionDataParams googlePayTransactionData2 = (USRequestGooglePayTransactionDataParams) obj;
        // Two instances are equal only when both the amount and the currency match. The currency
        // may be null on either side.
        if (!Preconditions3.areEqual(this.amount, googlePayTransactionData2.amount) || !Preconditions3.areEqual(this.currency, googlePayTransactionData2.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The amount's hash is multiplied by 31 and the currency's hash is added, with a null
        // currency counting as 0. For example, an amount "a" with no currency gives 97 * 31 =
        // 3007.
        return (this.currency == null ? 0 : this.currency.hashCode()) + (this.amount.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("USRequestGooglePayTransactionDataParams(amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        return StringBuilderUtils.appendAndBuild(sb, this.currency, ")");
    }
}
