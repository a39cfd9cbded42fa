package unnamed

/**
 * The car wash history screen as CarWashHistoryPresenter drives it (BeaconCarWashHistoryFragment
 * implements it): the header, the category chips, the history rows, the empty state, a row's
 * details, and the screens tracked.
 */
interface CarWashHistoryView {
    fun bindHeader(item: CarWashHistoryHeadersViewModel)

    fun showFilters(item: ChipsGroupData)

    fun setHistory(items: List<BeaconCarWashHistoryViewModel>)

    fun showEmptyState()

    fun showProductDetails(item: BeaconCarWashHistoryViewModel)

    fun trackScreen(name: String)

    fun trackDetailsScreen()
}
