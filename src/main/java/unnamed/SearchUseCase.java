package unnamed;

/**
 * Emits the station filters the user has chosen (empty when none were saved).
 */
public final class SearchUseCase extends UseCase<Object, StationLocatorFilter> {
    public final FilterRepository repository;

    public SearchUseCase(FilterRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        emit(collector, this.repository.observeFilters());
        return UnitValue.INSTANCE;
    }
}
