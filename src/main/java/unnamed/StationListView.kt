package unnamed

/**
 * The station list screen as its presenter sees it: the stations handed to the screen, the list it
 * shows, the map navigation to a station and the list's analytics.
 */
interface StationListView {
    val stations: List<StationViewModel>

    val isInRoute: Boolean

    val isCarWash: Boolean

    fun showStations(stations: ArrayList<Any>)

    fun trackListView(isInRoute: Boolean, isCarWash: Boolean)

    fun trackNavigate(stationName: String?, distance: String)

    fun trackDetailClick(stationName: String?, isCarWash: Boolean)

    fun trackScroll()

    fun navigateToStation(lat: Double, lng: Double)
}
