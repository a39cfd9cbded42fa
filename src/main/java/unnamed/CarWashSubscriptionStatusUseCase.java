/*
 * Looks up the user's car wash subscription status and emits one result to the collector on every
 * path. It first gets an id token from the subscription store, then uses that token to fetch
 * subscriptions from the payments repository. A failure at either step is emitted as a mapped
 * failure and ends the call. On success, an empty list or a list with no usable entry yields
 * NO_ACTIVE_SUBSCRIPTION; otherwise WITH_SUBSCRIPTION carries the chosen subscription, and both
 * are tagged as remote data.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsGetCarWashUserSubscriptionStatus;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CarWashSubscriptionStatusUseCase extends UseCase<UnitValue, SubscriptionStatusResult> {

    public final ContactRepository subscriptionStore;

    public final ItemRepository paymentsRepository;

    public CarWashSubscriptionStatusUseCase(ContactRepository subscriptionStore,
                                            ItemRepository paymentsRepository) {
        this.subscriptionStore = subscriptionStore;
        this.paymentsRepository = paymentsRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result token = this.subscriptionStore.forceRefreshToken(false);
        if (token instanceof Success) {
            // The token's idToken string is the only value passed to the subscription request.
            String a = ((IdTokenHolder) ((Success) token).data).idToken;
            Result subscriptionResult = this.paymentsRepository.getSubscriptions(a);
            if (subscriptionResult instanceof Success) {
                List<CarWashSubscriptionModel> list = (List<CarWashSubscriptionModel>) ((Success) subscriptionResult).data;
                Object activeSubscription = null;
                // An empty list returns early, so the search below always has at least one element
                // to walk.
                if (list.isEmpty() || (list.isEmpty())) {
                    UseCase.emit(collector, new Success<>(new SubscriptionStatusResult(USPaymentsGetCarWashUserSubscriptionStatus.NO_ACTIVE_SUBSCRIPTION, null), DataStatus.REMOTE));
                    return UnitValue.INSTANCE;
                }
                // Picks the latest subscription with an id that is not cancelled,
                // or is cancelled but still runs until its cancel date.
                Iterator<CarWashSubscriptionModel> it = list.iterator();
                // The forward iterator only skips leading entries that have no id. The first entry
                // that has one starts a backward scan from the end of the list, and that scan
                // always ends the labelled loop. If no entry has an id, the loop ends with
                // activeSubscription still null.
                loop:
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    while (it.next().subscriptionId != null) {
                        ListIterator listIterator = list.listIterator(list.size());

                        do {
                            if (!listIterator.hasPrevious()) {
                                // Reached after every entry was rejected, so the value left over
                                // from the last rejected entry is cleared.
                                activeSubscription = null;
                                break loop;
                            }

                            // Example: for [A active, B cancelled with a renewal date of
                            // yesterday], the scan checks B first and rejects it, then returns A.
                            // Entries without an id are passed over.
                            activeSubscription = listIterator.previous();
                            CarWashSubscriptionModel subscription = (CarWashSubscriptionModel) activeSubscription;
                            if (subscription.subscriptionId != null) {
                                switch (subscription.status) {
                                    case CANCELLED:
                                        // For a cancelled entry, the renewal date serves as the
                                        // cancel date. A null date, or a date that is not after
                                        // the current time, means the scan moves on to the
                                        // previous entry.
                                        Date cancelDate = subscription.renewalDate;

                                        if (cancelDate != null && new Date().before(cancelDate)) {
                                            break loop;
                                        }
                                        break;
                                    default:
                                        break loop;
                                }
                            }
                        } while (true);
                    }
                }

                CarWashSubscriptionModel activeCarWashSubscription = (CarWashSubscriptionModel) activeSubscription;

                if (activeCarWashSubscription == null) {
                    UseCase.emit(collector, new Success<>(new SubscriptionStatusResult(USPaymentsGetCarWashUserSubscriptionStatus.NO_ACTIVE_SUBSCRIPTION, null), DataStatus.REMOTE));
                    return UnitValue.INSTANCE;
                }

                UseCase.emit(collector, new Success<>(new SubscriptionStatusResult(USPaymentsGetCarWashUserSubscriptionStatus.WITH_SUBSCRIPTION, activeCarWashSubscription), DataStatus.REMOTE));
                return UnitValue.INSTANCE;
            }

            // A failed subscription fetch goes to the collector through ResultMapper instead of as
            // a status.
            UseCase.emit(collector, ResultMapper.mapFailure(subscriptionResult, null));
            return UnitValue.INSTANCE;

        }

        // Reached when the token refresh did not succeed, so the subscription request is never
        // made.
        UseCase.emit(collector, ResultMapper.mapFailure(token, null));
        return UnitValue.INSTANCE;

    }

}
