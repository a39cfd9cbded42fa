/*
 * Use case that reads the flow key from its params and emits the repository's response for that
 * key to the collector.
 */
package unnamed;

public final class FetchFlowAction extends UseCase<FetchFlowInput, RemoteResponse> {
    public final ResourceProvider repository;

    public FetchFlowAction(ResourceProvider repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Params are read when execute runs, so they must be assigned beforehand; the response is
        // emitted once and Unit returned.
        FetchFlowInput input = getParams();
        UseCase.emit(collector, this.repository.requestResourceByKey(input.flowToFetch));
        return UnitValue.INSTANCE;
    }
}
