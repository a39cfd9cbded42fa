/*
 * Use case that reads the current StationParams, builds a StationIdRequest from its primary and
 * secondary ids, and emits the repository's result for that request to the collector.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.EvStation;

public final class StationUseCase extends UseCase<StationParams, EvStation> {
    public final EvStationRepository stationRepository;

    public StationUseCase(EvStationRepository stationRepository) {
        this.stationRepository = stationRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // The params are read twice, once for each id.
        StationParams params = getUseCaseParams();
        StationParams params1 = getUseCaseParams();
        String primaryId = params.primaryId;
        String secondaryId = params1.secondaryId;
        UseCase.emit(collector, stationRepository.getEvStationById(new StationIdRequest(primaryId, secondaryId)));
        // The continuation is never used; the work finishes within this call, which returns
        // UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
