package unnamed;

public final class ScopeCollector extends UseCase {
    public final ProfileRemoteSource scope;

    public ScopeCollector(ProfileRemoteSource profileRemoteSource) {
        this.scope = profileRemoteSource;
    }

    @Override
    public final Object execute(ResultCollector collector, Continuation2 continuation) {
        // The region list goes straight to the collector, and the continuation is never used.
        UseCase.invokeCallback(collector, this.scope.listRegions());
        return UnitValue.INSTANCE;
    }
}
