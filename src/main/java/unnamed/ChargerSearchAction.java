/*
 * Use case that asks the repository to update a profile with the parameters' kind and target,
 * emits that result to the collector, then returns the unit value.
 */
package unnamed;

public final class ChargerSearchAction extends UseCase<CarWashStatusUpdateParams, UnitValue> {

    public final ProfileRemoteSource repository;

    public ChargerSearchAction(ProfileRemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        emit(collector, repository.updateProfile(getParams().kind, getParams().target));
        return UnitValue.INSTANCE;
    }

}
