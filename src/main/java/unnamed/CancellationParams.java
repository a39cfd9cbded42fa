/*
 * Serializable value holding the end of a billing period, a price and a subscriber id, with
 * equality, hash and text built from all three fields.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationParams implements Serializable {
    public final long endBillingPeriod;
    public final String subscriptionPrice;
    public final String subscriberId;

    public CancellationParams(long endBillingPeriod, String subscriptionPrice, String subscriberId) {
        super();
        // Only subscriberId is checked for null; a null subscriptionPrice is accepted and handled
        // by equals, hashCode and toString.
        Intrinsics.checkNotNullParameter(subscriberId, "subscriberId");
        this.endBillingPeriod = endBillingPeriod;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriberId = subscriberId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancellationParams)) {
            return false;
        }
        CancellationParams other = (CancellationParams) o;
        if (this.endBillingPeriod != other.endBillingPeriod) {
            return false;
        }
        // areEqual treats two null prices as equal.
        if (!Intrinsics.areEqual(subscriptionPrice, other.subscriptionPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriberId, other.subscriberId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The end period's hash times 31 is combined with the price, then subscriberId's hash is
        // added, so equal objects give equal hashes.
        int result = HashCodeHelper.combineString(Long.hashCode(endBillingPeriod) * 31, 31, subscriptionPrice);
        return subscriberId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is CarWashSubscriptionCancellationParams, not this class's name.
        return StringBuilderUtils.finish(new StringBuilder("CarWashSubscriptionCancellationParams(endBillingPeriod=")
                .append(endBillingPeriod).append(", subscriptionPrice=").append(subscriptionPrice)
                .append(", subscriberId="), subscriberId, ")");
    }
}
