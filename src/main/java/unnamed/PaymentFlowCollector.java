package unnamed;

/**
 * Marks the EV payments tutorial shown: emits what the preference store's close() yields (this version's
 * preferences: "is_ev_payments_tutorial_shown"); no filtering or mapping is applied.
 */
public final class PaymentFlowCollector extends UseCase {
    public final PreferenceStore source;

    public PaymentFlowCollector(PreferenceStore preferenceStore) {
        this.source = preferenceStore;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation2) {
        UseCase.emit(collector, this.source.close());
        return UnitValue.INSTANCE;
    }
}
