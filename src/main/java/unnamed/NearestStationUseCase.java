package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The EV home's station updates: answers the repository's flow of StationUpdate (nearest station,
 * active session, idle), which the payment sheet collects.
 */
public final class NearestStationUseCase extends UseCase<UnitValue, EventFlow<StationUpdate>> {
    public final EvStationRepository repository;

    public NearestStationUseCase(EvStationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, new Success<>(this.repository.getLocationProvider(), DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
