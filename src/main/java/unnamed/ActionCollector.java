/*
 * Use case that, on execute, emits the settings read from the preferences repository into the
 * collector and then completes with the unit value.
 */
package unnamed;

public final class ActionCollector extends UseCase<UnitValue, UnitValue> {
    public final PreferencesRepository source;

    public ActionCollector(PreferencesRepository settingsStore) {
        this.source = settingsStore;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.source.getSettings());
        return UnitValue.INSTANCE;
    }
}
