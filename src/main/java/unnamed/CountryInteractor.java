package unnamed;

/**
 * Stores the market id set on it (params) as the user's selected market.
 */
public final class CountryInteractor extends UseCase<String, UnitValue> {
    public final SettingsStore settingsStore;

    public CountryInteractor(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        settingsStore.setStoredCountry(getParams());
        UseCase.emit(collector, settingsStore.commit());
        return UnitValue.INSTANCE;
    }
}
