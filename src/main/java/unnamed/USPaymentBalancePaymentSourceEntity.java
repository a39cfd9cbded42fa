/*
 * Holds a payment source balance that may be null and bases equality, hashing and text on that
 * single amount.
 */
package unnamed;

public final class USPaymentBalancePaymentSourceEntity {

    public final Double balanceAmount;

    public USPaymentBalancePaymentSourceEntity(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof USPaymentBalancePaymentSourceEntity)) {
            return false;
        }
        USPaymentBalancePaymentSourceEntity uSPaymentBalancePaymentSourceEntity = (USPaymentBalancePaymentSourceEntity) obj;
        return Preconditions3.areEqual(this.balanceAmount, uSPaymentBalancePaymentSourceEntity.balanceAmount);
    }

    public final int hashCode() {
        Double d = this.balanceAmount;
        // A null balance hashes to 0, so every entity without an amount shares that hash.
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }

    public final String toString() {
        // A null amount appears as the text "null" through string concatenation.
        return "USPaymentBalancePaymentSourceEntity(balanceAmount=" + this.balanceAmount + ")";
    }
}
