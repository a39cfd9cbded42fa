package unnamed;

import java.util.List;

public final class SuggestionsFlow extends UseCase<SuggestionsParams, List<? extends Suggestion>> {
    public final ProfileRemoteSource repository;

    public SuggestionsFlow(ProfileRemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public Object invoke(FlowCollector flowCollector, Continuation continuation) {
        SuggestionsParams params = getUseCaseParams();
        UseCase.invokeCallback(flowCollector, repository.fetchNotifications(params.query));
        return UnitValue.INSTANCE;
    }
}
