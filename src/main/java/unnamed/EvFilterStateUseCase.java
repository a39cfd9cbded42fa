/*
 * Reads the saved filters and the search filters from the station repository and emits them
 * together as one filter state marked as local data.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class EvFilterStateUseCase extends UseCase {

    public final EvStationRepository repository;

    public EvFilterStateUseCase(EvStationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation) {
        Result saved = this.repository.getSavedFilters();
        if (saved instanceof Success) {
            // Search filters are optional: if this read does not succeed, the state carries null
            // for them instead of failing the whole result.
            Result<EvStationLocatorFilter> searchFilters = this.repository.getSearchFilters();
            emit(
                emitter,
                new Success<>(
                    new FilterState(
                        (EvStationLocatorFilter) ((Success) saved).data,
                        searchFilters instanceof Success ? (EvStationLocatorFilter) ((Success) searchFilters).data : null
                    ),
                    DataStatus.LOCAL
                )
            );
        } else {
            // If the saved filters fail, the failure is converted and emitted, and the search
            // filters are never read.
            emit(emitter, ResultMapper.toFailure(saved, null));
        }

        return UnitValue.INSTANCE;
    }
}
