/*
 * Reads one Boolean from the preferences source, emits it to the collector, and then returns
 * UnitValue.
 */
package unnamed;

public final class ValueEmitter extends UseCase<UnitValue, Boolean> {
    public final PreferencesRepository source;

    public ValueEmitter(PreferencesRepository settingsStore) {
        source = settingsStore;
    }

    @Override
    public final Object execute(Collector<? super Boolean> collector, Continuation2<? super UnitValue> continuation) {
        UseCase.emit(collector, source.read());
        return UnitValue.INSTANCE;
    }
}
