package unnamed;

/**
 * The fuelling value the step shows chosen as it resumes (USPaymentsViewModel; no source declares it): the stored
 * maximum (PreferenceStore.getBalance, the "payment_value" preference the step's choice is saved to), 0 for a
 * fill-up; empty while none is stored, which selects nothing (the resume's handler selects -1).
 */
public final class PaymentFlow extends UseCase<UnitValue, Integer> {
    public final PreferenceStore preferences;

    public PaymentFlow(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.preferences.getBalance());
        return UnitValue.INSTANCE;
    }
}
