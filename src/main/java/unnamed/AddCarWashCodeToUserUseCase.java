package unnamed;

/**
 * Adds a car wash pass (its code, scanned or typed) to the signed-in user's car wash account. The
 * back end's refusal comes back as a BeaconCarWashError (ProfileRemoteSource maps its error code).
 */
public final class AddCarWashCodeToUserUseCase extends UseCase<AddCarWashCodeParams, kotlin.Unit> {
    public final ProfileRemoteSource repository;

    public AddCarWashCodeToUserUseCase(ProfileRemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        emit(collector, this.repository.fetchProfile(getParams().codeNumber));
        return UnitValue.INSTANCE;
    }
}
