package unnamed;

/**
 * Emits whatever the preference store's observe() yields; no filtering or mapping is applied.
 */
public final class PaymentFlowCollector extends UseCase {
    public final PreferenceStore source;

    public PaymentFlowCollector(PreferenceStore preferenceStore) {
        this.source = preferenceStore;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation2) {
        UseCase.emit(collector, this.source.observe());
        return UnitValue.INSTANCE;
    }
}
