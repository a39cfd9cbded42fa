package unnamed;

/**
 * Emits the full preference snapshot once per collection.
 */
public final class QueryFlow extends UseCase {

    public final PreferenceStore preferenceStore;

    public QueryFlow(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Object collect(Collector flowCollector, SuspendContinuation continuation) {
        UseCase.emit(flowCollector, preferenceStore.getAll());
        return UnitValue.INSTANCE;
    }
}
