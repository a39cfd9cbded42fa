package unnamed;

public final class PassthroughFlow extends UseCase<UnitValue, DiscountInfo> implements KoinComponent {
    public final LoyaltyApi source;

    public PassthroughFlow(LoyaltyApi source) {
        this.source = source;
    }

    @Override
    public KoinContext getKoin() {
        return KoinComponent.KoinHolder.getInstance();
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        // The input is ignored. Every run calls setNotificationsEnabled(false) and hands its
        // result to the collector.
        Object localBlockingApply = this.source.setNotificationsEnabled(false);
        UseCase.invokeCallback(collector, localBlockingApply);
        return UnitValue.INSTANCE;
    }
}
