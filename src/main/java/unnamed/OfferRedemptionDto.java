/*
 * Immutable value holding two nullable counts, compared and hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OfferRedemptionDto {
    public final Integer currentCount;
    public final Integer achieved;

    /**
     * Leaves both counts null.
     */
    public OfferRedemptionDto() {
        this(null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferRedemptionDto)) {
            return false;
        }
        OfferRedemptionDto offerRedemptionDto = (OfferRedemptionDto) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances built with the
        // no-argument constructor are equal.
        if (!Intrinsics.areEqual(this.currentCount, offerRedemptionDto.currentCount)) {
            return false;
        }
        return Intrinsics.areEqual(this.achieved, offerRedemptionDto.achieved);
    }

    /**
     * Null fields hash as 0. For example, currentCount 3 and achieved 1 give 3*31 + 1 = 94, and
     * two nulls give 0.
     */
    @Override
    public final int hashCode() {
        Integer num = this.currentCount;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.achieved;
        return iHashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AisOfferActivationResponseEntity(currentCount=" + this.currentCount + ", achieved=" + this.achieved + ")";
    }

    public OfferRedemptionDto(Integer currentCount, Integer achieved) {
        this.currentCount = currentCount;
        this.achieved = achieved;
    }
}
