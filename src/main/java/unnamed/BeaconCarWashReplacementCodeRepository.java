/*
 * Use case that takes the current ReplacementCodeParams, passes its codeNumber and siteId to the
 * profile source's fetchAddress, and emits that result to the collector.
 */
package unnamed;

public final class BeaconCarWashReplacementCodeRepository extends UseCase<ReplacementCodeParams, BeaconCarWashReplacementCodeState> {
    public final ProfileRemoteSource repository;

    public BeaconCarWashReplacementCodeRepository(ProfileRemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        ReplacementCodeParams productParams = getUseCaseParams();
        ReplacementCodeParams codeParams = getUseCaseParams();
        // codeNumber and siteId are both read from the use-case params, so those params must be
        // set before execute runs.
        emit(collector, this.repository.fetchAddress(productParams.codeNumber, codeParams.siteId));
        return UnitValue.INSTANCE;
    }
}
