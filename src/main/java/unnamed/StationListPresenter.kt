package unnamed

import com.telnono.fireblade.presentation.stationlocator.stationlist.StationLocatorCardActionClick

/**
 * The station list's presenter: lists the stations handed to the screen; a card's action starts
 * the map navigation to the station, a tap on the card opens the station's details.
 */
class StationListPresenter(
    @JvmField val view: StationListView,
    @JvmField val navigator: NavigationRouter,
    selectBuilder: SelectBuilder
) : BasePresenter<StationListView>(navigator, selectBuilder) {

    override fun onViewReady() {
        val items = ArrayList<Any>()
        view.stations.mapTo(items) {
            StationListItem(it.name, it.secondarySubtitle, it.address, it.tertiarySubtitle)
        }
        view.showStations(items)
        view.trackListView(view.isInRoute, view.isCarWash)
    }

    fun onCardActionClick(click: StationLocatorCardActionClick, position: Int) {
        val station = view.stations[position]
        when (click) {
            StationLocatorCardActionClick.CARD_ACTION -> {
                view.trackNavigate(station.name, station.travel?.distance.orEmpty())
                view.navigateToStation(station.latitude, station.longitude)
            }
            StationLocatorCardActionClick.CARD_ROW -> {
                view.trackDetailClick(station.name, view.isCarWash)
                navigator.onRouteEvent(station, view.isCarWash)
            }
        }
    }
}
