/*
 * Use case that emits whatever the profile remote source returns for its region list, once per
 * run, and then returns the unit value.
 */
package unnamed;

public final class ScopeCollector extends UseCase {
    public final ProfileRemoteSource scope;

    public ScopeCollector(ProfileRemoteSource profileRemoteSource) {
        this.scope = profileRemoteSource;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.scope.listRegions());
        return UnitValue.INSTANCE;
    }
}
