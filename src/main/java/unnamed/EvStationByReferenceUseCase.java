package unnamed;

/**
 * The EV manual filter's lookup (EvStationItem; ModuleDefinition's factory for it, ServiceFactoryYankee, exists
 * nowhere): the station whose charger has the typed EVSE id, which the repository finds by physical reference.
 */
public final class EvStationByReferenceUseCase extends EvStationItem {
    public final EvStationRepository stationRepository;

    public EvStationByReferenceUseCase(EvStationRepository stationRepository) {
        this.stationRepository = stationRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        EvStationParams params = getUseCaseParams();
        UseCase.emit(collector, stationRepository.getStationByLocation(new PhysicalReferenceParams(params.evseId)));
        return UnitValue.INSTANCE;
    }
}
