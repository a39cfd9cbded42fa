package unnamed;

import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A car wash subscription of the user, as the payments back end lists it (CarWashSubscriptionItem
 * with its status read): when it was taken, the product, the next renewal date (a cancelled
 * subscription runs until then), the subscriber (customer) id, the status, the plan's description,
 * id, name and price, and the payment source it is charged to.
 */
public final class CarWashSubscriptionModel implements Serializable {
    public final Date enrollmentDate;
    public final String productId;
    public final Date renewalDate;
    public final Integer customerId;
    public final UsPaymentsCarWashUserSubscriptionItemStatus status;
    public final String description;
    public final Integer subscriptionId;
    public final String name;
    public final Double price;
    public final String paymentSourceId;

    public CarWashSubscriptionModel(Date enrollmentDate, String productId, Date renewalDate, Integer customerId,
            UsPaymentsCarWashUserSubscriptionItemStatus status, String description, Integer subscriptionId, String name,
            Double price, String paymentSourceId) {
        this.enrollmentDate = enrollmentDate;
        this.productId = productId;
        this.renewalDate = renewalDate;
        this.customerId = customerId;
        this.status = status;
        this.description = description;
        this.subscriptionId = subscriptionId;
        this.name = name;
        this.price = price;
        this.paymentSourceId = paymentSourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarWashSubscriptionModel)) {
            return false;
        }
        CarWashSubscriptionModel that = (CarWashSubscriptionModel) other;
        return Objects.equals(enrollmentDate, that.enrollmentDate) && Objects.equals(productId, that.productId)
                && Objects.equals(renewalDate, that.renewalDate) && Objects.equals(customerId, that.customerId)
                && status == that.status && Objects.equals(description, that.description)
                && Objects.equals(subscriptionId, that.subscriptionId) && Objects.equals(name, that.name)
                && Objects.equals(price, that.price) && Objects.equals(paymentSourceId, that.paymentSourceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enrollmentDate, productId, renewalDate, customerId, status, description, subscriptionId, name,
                price, paymentSourceId);
    }
}
