package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Opens the shown subscription's detail on the presenter's router when invoked (the tab opened from the
 * subscription detail's deep link; this version's router has no car wash events to clear).
 */
public final class PostEventAction extends Lambda implements ResultSupplier {
    public final CarWashSubscriptionPresenter host;
    public final SubscriptionState state;

    public PostEventAction(CarWashSubscriptionPresenter carWashSubscriptionPresenter, SubscriptionState state) {
        super(0);
        this.host = carWashSubscriptionPresenter;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.host.router.showMessage(this.state);
        return UnitValue.INSTANCE;
    }
}
