/*
 * Use case that emits the preference store's current value once to the collector, without
 * suspending, and then finishes.
 */
package unnamed;

public final class StateCollector extends UseCase {
    public final PreferenceStore dataSource;

    public StateCollector(PreferenceStore preferenceStore) {
        this.dataSource = preferenceStore;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // load runs right here in the call, so the collector gets the value that is stored at that
        // moment.
        UseCase.emit(collector, this.dataSource.load());
        return UnitValue.INSTANCE;
    }
}
