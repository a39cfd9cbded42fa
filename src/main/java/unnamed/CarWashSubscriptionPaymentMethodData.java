/*
 * Serializable value holding a car wash subscription's subscriber id, price text and status, any
 * of which may be null; the no-argument constructor leaves all three null. Equality and hashing
 * cover all three fields.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;

import java.io.Serializable;

public final class CarWashSubscriptionPaymentMethodData implements Serializable {
    public final Integer subscriberId;
    public final String priceSubscription;
    public final UsPaymentsCarWashUserSubscriptionItemStatus subscriptionStatus;

    public CarWashSubscriptionPaymentMethodData() {
        this(null, null, null);
    }

    public CarWashSubscriptionPaymentMethodData(Integer subscriberId, String priceSubscription, UsPaymentsCarWashUserSubscriptionItemStatus usPaymentsCarWashUserSubscriptionItemStatus) {
        this.subscriberId = subscriberId;
        this.priceSubscription = priceSubscription;
        this.subscriptionStatus = usPaymentsCarWashUserSubscriptionItemStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashSubscriptionPaymentMethodData)) {
            return false;
        }
        CarWashSubscriptionPaymentMethodData carWashSubscriptionPaymentMethodData = (CarWashSubscriptionPaymentMethodData) obj;
        // Status is compared with ==, so two instances match only when they hold the same status
        // object; the other two fields go through Preconditions3.areEqual.
        return Preconditions3.areEqual(this.subscriberId, carWashSubscriptionPaymentMethodData.subscriberId) && Preconditions3.areEqual(this.priceSubscription, carWashSubscriptionPaymentMethodData.priceSubscription) && this.subscriptionStatus == carWashSubscriptionPaymentMethodData.subscriptionStatus;
    }

    @Override
    public final int hashCode() {
        Integer num = this.subscriberId;
        // Null fields add 0 and each step multiplies by 31: id 1 with price and status null gives
        // (1*31 + 0)*31 + 0 = 961.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.priceSubscription;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        UsPaymentsCarWashUserSubscriptionItemStatus usPaymentsCarWashUserSubscriptionItemStatus = this.subscriptionStatus;
        return hashCode2 + (usPaymentsCarWashUserSubscriptionItemStatus != null ? usPaymentsCarWashUserSubscriptionItemStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label and the keys for the id and status differ from the class and field
        // names, so anything matching this log text must use these strings.
        return "CWSubscriptionSelectPaymentMethodData(subscriptionSubscriberId=" + this.subscriberId + ", priceSubscription=" + this.priceSubscription + ", status=" + this.subscriptionStatus + ')';
    }
}
