package unnamed

/**
 * The view contract of the payments flow's station map (UsPaymentsStationsMapFragment), as the
 * screen implements it and its presenter, USPaymentsStationsMapPresenter, calls it.
 */
interface StationsMapView {
    /** Puts a marker on the map for each station; the selected one is chosen again. */
    fun showList(list: List<Station>, selectedStation: Station?)

    /** Shows a station's name and address in the banner. */
    fun showMessage(name: String, address: String)

    /** The marker chosen last goes back to the default icon. */
    fun showEmptyState()

    /** Centres the map on the device's place, with a circle around it. */
    fun showItem(location: Location2)
}
