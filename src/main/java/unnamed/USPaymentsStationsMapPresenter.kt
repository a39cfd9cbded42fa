package unnamed

import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * The payments flow's station map step (UsPaymentsStationsMapFragment): the map shows the flow's
 * stations (PaymentsView's cards) around the device's place; a tapped marker's station shows in
 * the banner, and confirm hands that station to the flow. Written from the screen and its factory
 * (USPaymentsStationsMapFactory), with the members they use.
 */
class USPaymentsStationsMapPresenter(
    @JvmField val view: StationsMapView,
    @JvmField val paymentsView: PaymentsView,
    activityHelper: USPaymentsStationsMapActivityHelper,
    errorReporter: SelectBuilder
) : BasePresenter<StationsMapView>(activityHelper, errorReporter) {

    /** The station of the marker tapped last. */
    private var selectedStation: Station? = null

    /**
     * A marker was tapped: the marker chosen before goes back to its icon, and the banner shows
     * the station. An id that none of the flow's stations has changes nothing.
     */
    fun onMarkerSelected(stationId: String) {
        val station = paymentsView.cards?.firstOrNull { it.id == stationId } ?: return
        view.showEmptyState()
        selectedStation = station
        view.showMessage(station.name.orEmpty(), station.addressLine.orEmpty())
    }

    /** Confirm: the flow takes the tapped station, else the station it had chosen before. */
    fun onMethodSelected() {
        (selectedStation ?: paymentsView.selectedMethod)?.let { paymentsView.onMethodSelected(it) }
    }
}
