/*
 * Value object naming a funding source to delete by payment method enum and user payment source
 * id, with equality over both fields.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import kotlin.jvm.internal.Intrinsics;

public final class USPaymentsDeleteFundingUseCaseParams {
    public final USPaymentMethodEnum paymentMethodId;
    public final String userPaymentSourceId;

    public USPaymentsDeleteFundingUseCaseParams(USPaymentMethodEnum paymentMethodId, String userPaymentSourceId) {
        this.paymentMethodId = paymentMethodId;
        this.userPaymentSourceId = userPaymentSourceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof USPaymentsDeleteFundingUseCaseParams)) {
            return false;
        }
        USPaymentsDeleteFundingUseCaseParams other = (USPaymentsDeleteFundingUseCaseParams) o;
        // Enum constants are singletons, so an identity comparison is enough here.
        if (paymentMethodId != other.paymentMethodId) {
            return false;
        }
        if (!Intrinsics.areEqual(userPaymentSourceId, other.userPaymentSourceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the enum's hash plus the id's hash, covering the same two fields that
        // equals compares. The enum's hash is its identity hash, so the result can change from one
        // process run to the next.
        int result = paymentMethodId.hashCode() * 31;
        return userPaymentSourceId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "USPaymentsDeleteFundingUseCaseParams(paymentMethodId=" + paymentMethodId + ", userPaymentSourceId=" + userPaymentSourceId + ")";
    }
}
