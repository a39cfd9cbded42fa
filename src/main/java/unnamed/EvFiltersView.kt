package unnamed

/**
 * The EV station locator's filters screen as its presenter sees it: the filter rows, and the
 * screen's result, whether the filters changed. The factory names it EvStationLocatorFiltersViewTranslator.
 */
interface EvFiltersView {
    fun showFilters(filters: ArrayList<EvStationLocatorFilterViewModel>)

    fun finishWithResult(filtersUpdated: Boolean)
}
