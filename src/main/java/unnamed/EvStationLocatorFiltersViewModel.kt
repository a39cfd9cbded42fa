package unnamed

/**
 * Presenter of the EV station locator's filters screen (the factory's EvStationFiltersPresenter,
 * the module's EvStationLocatorFiltersPresenter): shows the search's filter, or the saved one when
 * none was edited; the screen edits [filter] in place and has [useCase] store it. [filtersUpdated]
 * tells the locator, on the way back, whether to search again.
 */
class EvStationLocatorFiltersViewModel(
    val view: EvFiltersView,
    private val filterStateUseCase: EvFilterStateUseCase,
    val useCase: EvSearchFiltersUseCase,
    val titleState: EvStationLocatorTracker,
    navigator: LaunchIntentFactory,
    invoker: SelectBuilder
) : BaseRouterFragment<LaunchIntentFactory>(navigator, invoker) {

    var filter: EvStationLocatorFilter? = null

    var filtersUpdated: Boolean = false

    override fun onViewReady() {
        invoker.execute(filterStateUseCase, { result: UseCaseResult<*> ->
            if (result is Success<*>) {
                val state = result.data as FilterState
                filter = state.editedFilter ?: state.appliedFilter
                filter?.let { showFilters(it) }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun showFilters(filter: EvStationLocatorFilter) {
        view.showFilters(EvStationLocatorFilterMapper.INSTANCE.buildFilterItems(filter) as ArrayList<EvStationLocatorFilterViewModel>)
    }
}
