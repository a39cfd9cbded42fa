/*
 * Immutable pair of an optional payment method and an optional payment source id, with value
 * equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper for params to set a new default payment method
 */
public final class SetDefaultPaymentParams {
    public final PaymentMethodDto paymentMethod;
    public final String paymentSourceId;

    public SetDefaultPaymentParams() {
        this(null, null, 3);
    }

    /**
     * defaultsMask bit 1 forces paymentMethod to null and bit 2 forces paymentSourceId to null,
     * whatever was passed. The no-argument constructor uses 3, so both end up null. Mask 2 with
     * method m and id "x" keeps m and drops "x".
     */
    public SetDefaultPaymentParams(PaymentMethodDto paymentMethod, String paymentSourceId, int defaultsMask) {
        paymentMethod = (defaultsMask & 1)!=0 ? null : paymentMethod;
        paymentSourceId = (defaultsMask & 2) != 0?null:paymentSourceId;
        this.paymentMethod = paymentMethod;
        this.paymentSourceId = paymentSourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetDefaultPaymentParams)) {
            return false;
        } else {
            PaymentMethodDto ownMethod = this.paymentMethod;
            PaymentMethodDto otherMethod = ((SetDefaultPaymentParams) other).paymentMethod;
            if(!Intrinsics.areEqual(ownMethod, otherMethod)) {
                return false;
            } else {
                String key = this.paymentSourceId;
                String otherKey = ((SetDefaultPaymentParams) other).paymentSourceId;
                return Intrinsics.areEqual(key, otherKey);
            }
        }
    }

    @Override
    public int hashCode() {
        PaymentMethodDto method = this.paymentMethod;
        // Null fields hash as 0 and the method hash is multiplied by 31, so a method hash of 2
        // with no source id gives 62.
        int result = method == null ? 0 : method.hashCode();
        result *= 31;
        String sourceId = this.paymentSourceId;
        return result + (sourceId == null ? 0 : sourceId.hashCode());
    }

    @Override
    public String toString() {
        return "SetDefaultUSPaymentMethodUseCaseParams(paymentMethod=" + this.paymentMethod + ", paymentSourceId=" + this.paymentSourceId + ")";
    }
}
