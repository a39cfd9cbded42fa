package unnamed;

/**
 * The check USPaymentsPresenter runs for the indoor flow's payments before its first screen (true goes on,
 * false opens the tutorial; PaymentCheckHandler): whether the indoor payments tutorial was shown, the
 * preferences' flag (PreferenceStore.getTotal, "is_payments_indoor_tutorial_shown"). Declared nowhere:
 * written from that caller.
 */
public class PaymentMethodsUseCase extends UseCase<UnitValue, Boolean> {
    public final PreferenceStore preferences;

    public PaymentMethodsUseCase(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, preferences.getTotal());
        return UnitValue.INSTANCE;
    }
}
