package unnamed;

/**
 * The fuelling maximum the settings list shows: the stored value (PreferenceStore.getBalance, the "payment_value" preference),
 * 0 for a fill-up; empty while none is stored.
 */
public final class FuelMaximumValueUseCase extends UseCase<UnitValue, Integer> {
    public final PreferenceStore preferences;

    public FuelMaximumValueUseCase(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.preferences.getBalance());
        return UnitValue.INSTANCE;
    }
}
