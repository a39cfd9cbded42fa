/*
 * A zero-argument function that asks its CarWashSubscriptionPresenter to check location permission
 * each time it is invoked, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements NullaryFunction {
    public final CarWashSubscriptionPresenter owner;

    public RefreshAction(CarWashSubscriptionPresenter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.checkLocationPermission();
        return UnitValue.INSTANCE;
    }
}
