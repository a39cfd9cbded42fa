/*
 * Loads one result from the ApiService, clears the service's loading state when the data is true,
 * and emits the same result either way.
 */
package unnamed;

public final class SourceCollector extends UseCase {
    public final ApiService apiService;

    public SourceCollector(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        ApiService apiService = this.apiService;
        Success successLoad = apiService.load();
        // data must be a non-null Boolean; unboxing null throws before anything is emitted.
        if ((Boolean) successLoad.data) {
            apiService.setLoading(false);
        }
        UseCase.emit(collector, successLoad);
        return UnitValue.INSTANCE;
    }
}
