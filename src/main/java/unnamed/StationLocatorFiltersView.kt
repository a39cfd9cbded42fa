package unnamed

/**
 * The station locator's filters screen as its presenter sees it: the filter rows, a row's checked
 * state, and the screen's result, the chosen filter.
 */
interface StationLocatorFiltersView {
    fun showFilters(filters: ArrayList<StationLocatorFilterViewModel>)

    fun setItemChecked(itemId: Int, isChecked: Boolean)

    fun finishWithFilter(currentStationFilter: StationLocatorFilter)
}
