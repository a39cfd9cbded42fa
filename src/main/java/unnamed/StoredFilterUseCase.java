package unnamed;

/**
 * Emits the station filters the locator offers (the stored amenities, fuel types, Shell card and
 * vehicle options).
 */
public final class StoredFilterUseCase extends UseCase<Object, StationLocatorFilter> {
    public final FilterRepository repository;

    public StoredFilterUseCase(FilterRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        emit(collector, this.repository.getFilters());
        return UnitValue.INSTANCE;
    }
}
