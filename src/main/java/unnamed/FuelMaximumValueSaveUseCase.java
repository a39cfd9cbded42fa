package unnamed;

/**
 * Stores the fuelling maximum picked on the fuelling value step (ModeSelectionAction takes its answer; no source
 * declares it): PreferenceStore.setLimit, the "payment_value" preference the settings list reads
 * (FuelMaximumValueUseCase), 0 for a fill-up; it answers with the value read back.
 */
public final class FuelMaximumValueSaveUseCase extends UseCase<Integer, Integer> {
    public final PreferenceStore preferences;

    public FuelMaximumValueSaveUseCase(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        this.preferences.setLimit(getParams().intValue());
        UseCase.emit(collector, this.preferences.getBalance());
        return UnitValue.INSTANCE;
    }
}
