package unnamed;

/**
 * The payments tutorial's indoor mode flow (USPaymentsFlowPresenter's indoorFlow, built by ProviderFetchActionFactory
 * from the preference store): marks the indoor payments tutorial shown (this version's preferences:
 * removeCache, "is_payments_indoor_tutorial_shown"). Declared nowhere: written from that caller and its
 * neighbours (USPaymentsTutorialRepository, PaymentFlowCollector, the outdoor and EV flows).
 */
public final class ProviderFetchAction extends UseCase {
    public final PreferenceStore preferences;

    public ProviderFetchAction(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, preferences.removeCache());
        return UnitValue.INSTANCE;
    }
}
