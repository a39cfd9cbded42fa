/*
 * Three-argument callback that takes a car wash product list, the user balance and a subscription
 * status, and hands them to the presenter's buildToggleChips.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsGetCarWashUserSubscriptionStatus;
import kotlin.jvm.internal.Lambda;

public final class CarWashSubscriptionHandler extends Lambda implements TriFunction {
    public final SelectProductViewModel presenter;

    public CarWashSubscriptionHandler(SelectProductViewModel carWashProductListPresenter) {
        super(3);
        this.presenter = carWashProductListPresenter;
    }

    @Override
    public final Object invokeWith(Object obj, Object obj2, Object obj3) {
        CarWashList products = (CarWashList) obj;
        BalanceWrapper balanceWrapper = (BalanceWrapper) obj2;
        SubscriptionStatusResult subscriptionInfo = (SubscriptionStatusResult) obj3;
        Preconditions3.h(products, "products");
        Preconditions3.h(balanceWrapper, "userBalance");
        Preconditions3.h(subscriptionInfo, "subscription");
        // The subscription reduces to one flag: true only for WITH_SUBSCRIPTION, and false for any
        // other status.
        this.presenter.buildToggleChips(products, balanceWrapper, subscriptionInfo.status == USPaymentsGetCarWashUserSubscriptionStatus.WITH_SUBSCRIPTION);
        return UnitValue.INSTANCE;
    }
}
