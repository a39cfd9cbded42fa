package unnamed;

/**
 * Whether receipts are printed at the pump (the settings list's fuel receipt switch, which the
 * view model passes on as its fuel e-mail flag): the stored preference that the pump payment also
 * reads (PreferenceStore.getCount, "print_payments_receipt").
 */
public class FuelConsentUseCase extends UseCase<UnitValue, Boolean> {
    public final PreferenceStore preferences;

    public FuelConsentUseCase(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, preferences.getCount());
        return UnitValue.INSTANCE;
    }
}
