package unnamed

/**
 * The station locator's router as its base presenter calls it: back, the search screen, and the
 * tracking of a selected station and of a navigation to one. Declared nowhere; written from
 * StationLocatorBasePresenter's calls.
 */
interface StationLocatorRouter {
    fun back()

    fun openSearch()

    fun onStationSelected(latitude: Double, longitude: Double, stationId: String)

    fun onNavigateToStation(stationName: String, distance: String)

    /** The car wash prompt's error (the tab's call). */
    fun showErrorScreen()
}
