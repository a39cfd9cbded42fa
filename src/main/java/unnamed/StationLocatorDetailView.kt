package unnamed

/**
 * The station locator's detail screen as its presenter and its rows see it: the station handed to
 * the screen, its rows, and the phone, address and map actions of those rows.
 */
interface StationLocatorDetailView {
    val isFlagEnabled: Boolean

    val stationDetails: StationViewModel?

    fun showStationDetails(station: StationViewModel)

    fun dialPhone(phoneNumber: String)

    fun copyAddress(address: String)

    fun openMap(latitude: Double, longitude: Double)
}
