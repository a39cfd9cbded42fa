/*
 * A use case that reads its StartWashUseCaseParams and asks the remote source to build a token
 * from the car wash code and the beacon major and minor ids. It then emits the resulting Result to
 * the collector.
 */
package unnamed;

public final class StationQueryTask extends UseCase<StartWashUseCaseParams, String> {

    public final ProfileRemoteSource repository;

    public StationQueryTask(ProfileRemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        StartWashUseCaseParams carWashCode = getParams();
        StartWashUseCaseParams majorId = getParams();
        StartWashUseCaseParams minorId = getParams();
        String majorOne = majorId.beaconMajorId;
        String minorTwo = minorId.beaconMinorId;
        ProfileRemoteSource remote = repository;
        Result<String> invoke = remote.buildToken(carWashCode.carWashCode, majorOne, minorTwo);
        // The Result is emitted whether it succeeded or failed; this method itself returns Unit.
        UseCase.emit(collector, invoke);
        return UnitValue.INSTANCE;
    }
}
