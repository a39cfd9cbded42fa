package unnamed;

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsGetCarWashUserSubscriptionStatus;

/**
 * The user's car wash subscription status, with the running subscription when there is one.
 */
public final class SubscriptionStatusResult {
    public final USPaymentsGetCarWashUserSubscriptionStatus status;
    public final CarWashSubscriptionModel subscription;

    public SubscriptionStatusResult(USPaymentsGetCarWashUserSubscriptionStatus status, CarWashSubscriptionModel subscription) {
        this.status = status;
        this.subscription = subscription;
    }
}
