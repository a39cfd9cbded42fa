/*
 * Use case that emits the result of the preference store's getAll to the collector once per
 * execution and then returns Unit.
 */
package unnamed;

public final class QueryFlow extends UseCase {

    public final PreferenceStore preferenceStore;

    public QueryFlow(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Object execute(Collector flowCollector, Continuation2 continuation) {
        UseCase.emit(flowCollector, preferenceStore.getAll());
        return UnitValue.INSTANCE;
    }
}
