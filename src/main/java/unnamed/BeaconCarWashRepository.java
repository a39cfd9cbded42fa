package unnamed;

/**
 * Reports a car wash's beacon state to the car wash back end and hands on its answer.
 */
public final class BeaconCarWashRepository extends UseCase<CarWashInput, kotlin.Unit> {
    public final ProfileRemoteSource source;

    public BeaconCarWashRepository(ProfileRemoteSource source) {
        this.source = source;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        CarWashInput input = getParams();
        UseCase.emit(collector, source.fetchSettings(input.id, input.code, input.state));
        return UnitValue.INSTANCE;
    }
}
