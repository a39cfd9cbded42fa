/*
 * Immutable parameter object carrying one payment method source id, with equality, hashing and the
 * labeled string form all based on that id.
 */
package unnamed;

public final class GetBalanceParams {
    public final String paymentMethodSourceId;

    public GetBalanceParams(String paymentMethodSourceId) {
        this.paymentMethodSourceId = paymentMethodSourceId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetBalanceParams) {
                if (!Preconditions3.areEqual(this.paymentMethodSourceId, ((GetBalanceParams) obj).paymentMethodSourceId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException when the id is null, although the constructor accepts null.
        return this.paymentMethodSourceId.hashCode();
    }

    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("USPaymentsGetBalancePaymentMethodUseCaseParams(paymentMethodSourceId="), this.paymentMethodSourceId, ")");
    }
}
