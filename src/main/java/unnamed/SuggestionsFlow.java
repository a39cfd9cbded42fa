/*
 * Use case that reads the query from its params, fetches from the profile remote source with it,
 * emits that result once to the collector, and returns Unit.
 */
package unnamed;

import java.util.List;

public final class SuggestionsFlow extends UseCase<SuggestionsParams, List<BeaconCarWashAllowedProduct>> {
    public final ProfileRemoteSource repository;

    public SuggestionsFlow(ProfileRemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(Collector flowCollector, Continuation2 continuation) {
        // The params must have been set on the use case before execute runs.
        SuggestionsParams params = getUseCaseParams();
        UseCase.emit(flowCollector, repository.fetchNotifications(params.query));
        return UnitValue.INSTANCE;
    }
}
