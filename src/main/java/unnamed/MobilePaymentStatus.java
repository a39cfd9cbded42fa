/*
 * Immutable value type holding three payment flags. Its equals, hashCode and toString all depend
 * on exactly these three flags.
 */
package unnamed;

public final class MobilePaymentStatus {
    public final boolean allowInsidePayment;
    public final boolean allowOutsidePayment;
    public final boolean paymentsOffline;

    public MobilePaymentStatus(boolean allowInsidePayment, boolean allowOutsidePayment,
                               boolean paymentsOffline) {
        this.allowInsidePayment = allowInsidePayment;
        this.allowOutsidePayment = allowOutsidePayment;
        this.paymentsOffline = paymentsOffline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MobilePaymentStatus)) {
            return false;
        } else {
            MobilePaymentStatus mobilePaymentStatus = (MobilePaymentStatus) other;
            // The flags are compared in declaration order, and the first difference decides the
            // result.
            if (this.allowInsidePayment != mobilePaymentStatus.allowInsidePayment) {
                return false;
            } else if (this.allowOutsidePayment != mobilePaymentStatus.allowOutsidePayment) {
                return false;
            } else {
                return this.paymentsOffline == mobilePaymentStatus.paymentsOffline;
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from the first flag's hash times 31, lets the helper fold in the second flag, and
        // adds the third flag's hash last. Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return ViewUtils.hashAndMultiply(
                Boolean.hashCode(this.allowInsidePayment) * 31, 31, this.allowOutsidePayment)
                + Boolean.hashCode(this.paymentsOffline);
    }

    @Override
    public String toString() {
        // The builder carries the type name and the first two flags, and the helper is passed the
        // last flag and the closing parenthesis.
        return HashListHelper.appendBoolAndString(
                new StringBuilder("USPaymentsMobilePaymentStatus(allowInsidePayment=")
                        .append(this.allowInsidePayment)
                        .append(", allowOutsidePayment=").append(this.allowOutsidePayment)
                        .append(", paymentsOffline="),
                this.paymentsOffline, ")");
    }
}
