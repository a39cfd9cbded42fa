package unnamed

/**
 * The EV filters screen's answer to a changed filter: once stored, the filters have changed for
 * the locator and the rows are shown again from the stored filter.
 */
class FilterCallback(private val viewModel: EvStationLocatorFiltersViewModel) : (UseCaseResult<*>) -> Unit {
    override fun invoke(result: UseCaseResult<*>) {
        if (result is Success<*>) {
            viewModel.filtersUpdated = true
            viewModel.showFilters(result.data as EvStationLocatorFilter)
        }
    }
}
