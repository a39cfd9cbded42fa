/*
 * Use case that sends the filters from its params to the repository's applyFilter and emits the
 * Boolean it returns.
 */
package unnamed;

public final class RetrieveDataAction extends UseCase<SaveUserFiltersParams, Boolean> {
    public final FilterRepository dataSource;

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        SaveUserFiltersParams params = getParams();
        emit(collector, this.dataSource.applyFilter(params.filters));
        return UnitValue.INSTANCE;
    }

    public RetrieveDataAction(FilterRepository dataSource) {
        this.dataSource = dataSource;
    }
}
