package unnamed;

/**
 * Clears car wash events on the presenter's router when invoked.
 */
public final class PostEventAction extends LambdaBase implements ResultSupplier {
    public final CarWashSubscriptionPresenter host;

    public PostEventAction(CarWashSubscriptionPresenter carWashSubscriptionPresenter) {
        super(0);
        this.host = carWashSubscriptionPresenter;
    }

    @Override
    public final Object invoke() {
        this.host.router.post(new CarWashEvents.ClearEvent());
        return UnitValue.INSTANCE;
    }
}
