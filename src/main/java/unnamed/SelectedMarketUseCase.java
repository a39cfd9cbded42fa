package unnamed;

/**
 * Reads the market the user selected (its id, as stored under "market"); null when none is stored.
 */
public final class SelectedMarketUseCase extends UseCase<UnitValue, String> {
    public final SettingsStore settingsStore;

    public SelectedMarketUseCase(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, settingsStore.getStoredCountry());
        return UnitValue.INSTANCE;
    }
}
