/*
 * Use case that emits the preferences repository's current value to the collector once, then tells
 * the repository it was collected, and finishes with Unit.
 */
package unnamed;

public final class SyncContinuation extends UseCase {
    public final PreferencesRepository store;

    public SyncContinuation(PreferencesRepository settingsStore2) {
        this.store = settingsStore2;
    }

    @Override // unnamed.UseCase
    public final Object execute(Collector collector, Continuation2 continuation2) {
        PreferencesRepository settingsStore2 = this.store;
        collector.invoke(settingsStore2.getCurrent());
        settingsStore2.onCollected();
        return UnitValue.INSTANCE;
    }
}
