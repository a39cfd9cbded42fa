/*
 * Callbacks for a car wash subscription being updated, with a changed flag, or being selected.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;

public interface CarWashSubscriptionCallback {
    void onSubscriptionUpdated(boolean hasChanged, UsPaymentsCarWashUserSubscriptionItemStatus selectedSubscription);
    void onSubscriptionSelected(UsPaymentsCarWashUserSubscriptionItemStatus selectedSubscription);
}
