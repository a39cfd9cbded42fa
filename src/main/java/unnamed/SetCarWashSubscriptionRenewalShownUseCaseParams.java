/*
 * Parameter object holding one nullable Long, lastSubscriptionRenewalDate; equality, hashing and
 * toString all come from that one value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetCarWashSubscriptionRenewalShownUseCaseParams {
    public final Long lastSubscriptionRenewalDate;

    public SetCarWashSubscriptionRenewalShownUseCaseParams(Long lastSubscriptionRenewalDate) {
        this.lastSubscriptionRenewalDate = lastSubscriptionRenewalDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetCarWashSubscriptionRenewalShownUseCaseParams)) {
            return false;
        }
        // Null-safe, so two instances with null dates are equal.
        return Intrinsics.areEqual(this.lastSubscriptionRenewalDate, ((SetCarWashSubscriptionRenewalShownUseCaseParams) obj).lastSubscriptionRenewalDate);
    }

    @Override
    public final int hashCode() {
        Long l = this.lastSubscriptionRenewalDate;
        // A null date hashes to 0, which matches equals; otherwise Long.hashCode folds the high
        // and low 32 bits together, so 5L gives 5.
        if (l == null) {
            return 0;
        }
        return l.hashCode();
    }

    @Override
    public final String toString() {
        return "SetCarWashSubscriptionRenewalShownUseCaseParams(lastSubscriptionRenewalDate=" + this.lastSubscriptionRenewalDate + ")";
    }
}
