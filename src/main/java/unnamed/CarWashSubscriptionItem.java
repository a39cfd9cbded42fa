/*
 * Immutable value object holding one subscription's identifiers, dates, status, descriptive text,
 * price and payment source, none of which is checked for null. equals and hashCode both cover all
 * ten fields in the same order, so equal items hash alike and can serve as map keys. toString
 * prints every field under its own label.
 */
package unnamed;

import java.util.Date;

public final class CarWashSubscriptionItem {

    public final Date enrollmentDate;

    public final String kesseltronicsProductId;

    public final Date nextPaymentDateFormatted;

    public final Integer subscriberId;

    public final String subscriberStatus;

    public final String subscriptionDescription;

    public final Integer subscriptionId;

    public final String subscriptionName;

    /**
     * The price is a nullable Double, and no currency or rounding is applied here.
     */
    public final Double subscriptionPrice;

    public final String userPaymentSourceId;

    /**
     * Each argument is stored as given, with no null or range checks; the Date fields keep the
     * caller's instances, so later changes to those Date objects show through this item.
     */
    public CarWashSubscriptionItem(
            final Date enrollmentDate,
            final String kesseltronicsProductId,
            final Date nextPaymentDateFormatted,
            final Integer subscriberId,
            final String subscriberStatus,
            final String subscriptionDescription,
            final Integer subscriptionId,
            final String subscriptionName,
            final Double subscriptionPrice,
            final String userPaymentSourceId) {
        this.enrollmentDate = enrollmentDate;
        this.kesseltronicsProductId = kesseltronicsProductId;
        this.nextPaymentDateFormatted = nextPaymentDateFormatted;
        this.subscriberId = subscriberId;
        this.subscriberStatus = subscriberStatus;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionId = subscriptionId;
        this.subscriptionName = subscriptionName;
        this.subscriptionPrice = subscriptionPrice;
        this.userPaymentSourceId = userPaymentSourceId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CarWashSubscriptionItem))
            return false;
        final CarWashSubscriptionItem that = (CarWashSubscriptionItem) other;

        // Fields are compared in declaration order and the comparison stops at the first mismatch;
        // every field checked here also feeds hashCode.
        if (!Preconditions3.areEqual(this.enrollmentDate, that.enrollmentDate)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.kesseltronicsProductId, that.kesseltronicsProductId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.nextPaymentDateFormatted, that.nextPaymentDateFormatted)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subscriberId, that.subscriberId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subscriberStatus, that.subscriberStatus)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subscriptionDescription, that.subscriptionDescription)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subscriptionId, that.subscriptionId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subscriptionName, that.subscriptionName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subscriptionPrice, that.subscriptionPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userPaymentSourceId, that.userPaymentSourceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over all ten fields, treating null as 0 and wrapping
        // silently on int overflow. If only userPaymentSourceId is set, the result is its hashCode
        // alone, while enrollmentDate's hash is scaled by 31 to the ninth power. Double.hashCode
        // works from the bit pattern, so prices 0.0 and -0.0 hash differently.
        return (((((((((enrollmentDate == null ? 0 : enrollmentDate.hashCode()) * 31 + (kesseltronicsProductId == null ? 0 : kesseltronicsProductId.hashCode())) * 31 + (nextPaymentDateFormatted == null ? 0 : nextPaymentDateFormatted.hashCode())) * 31 + (subscriberId == null ? 0 : subscriberId.hashCode())) * 31 + (subscriberStatus == null ? 0 : subscriberStatus.hashCode())) * 31 + (subscriptionDescription == null ? 0 : subscriptionDescription.hashCode())) * 31 + (subscriptionId == null ? 0 : subscriptionId.hashCode())) * 31 + (subscriptionName == null ? 0 : subscriptionName.hashCode())) * 31 + (subscriptionPrice == null ? 0 : subscriptionPrice.hashCode())) * 31 + (userPaymentSourceId == null ? 0 : userPaymentSourceId.hashCode());
    }

    @Override
    public final String toString() {
        // A label and value are appended for each field, then the last value and the closing
        // parenthesis go to StringBuilderUtils.finish; the leading label is the literal shown, not
        // this class's name.
        return StringBuilderUtils.finish(new StringBuilder("USPaymentsCarWashUserSubscriptionItemEntity(enrollmentDate=").append(this.enrollmentDate).append(", kesseltronicsProductId=").append(this.kesseltronicsProductId)
                .append(", nextPaymentDateFormatted=").append(this.nextPaymentDateFormatted).append(", subscriberId=").append(this.subscriberId).append(", subscriberStatus=").append(this.subscriberStatus).append(", subscriptionDescription=").append(this.subscriptionDescription)
                .append(", subscriptionId=").append(this.subscriptionId).append(", subscriptionName=").append(this.subscriptionName).append(", subscriptionPrice=").append(this.subscriptionPrice).append(", userPaymentSourceId="),
                        this.userPaymentSourceId, ")");
    }

}
