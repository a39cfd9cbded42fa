package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.chip.ShellChip
import com.telnono.b2c.designsystem.chip.ShellChipItem
import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes
import com.telnono.fireblade.domain.interactor.stationlocatorev.GetEvStationsMode
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed
import com.telnono.fireblade.domain.model.stationsev.EvStation
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.stationlocator.base.StationLocatorBasePresenter

/**
 * The EV station locator tab's view model (declared nowhere; written from EvStationLocatorFragment's
 * calls and its factory, on the station locator's base presenter). Each member is the plainest
 * thing its name and the tab's use imply: the tab's quick filter chips edit the stored search
 * filter and search again; a search asks for the EV stations around a location and shows them.
 */
class EvStationLocatorViewModel(
    override val view: EvStationLocatorFragmentViewTranslator,
    autocompleteUseCase: UseCase<SearchTextParams, LocationUpdate>,
    locationUseCase: SelectedItemUseCase,
    val stationsUseCase: GetEvStationsUseCase,
    val updateFilter: EvFilterStateUseCase,
    val filterDataCommand: EvSearchFiltersUseCase,
    val onBoardingAnalytics: OnBoardingAnalytics,
    router: StationLocatorAnalytics,
    val analyticsController: EvStationLocatorTracker,
    mapView: EvStationLocatorNavigator,
    val executor: SelectBuilder
) : StationLocatorBasePresenter<EvStationLocatorNavigator>(view, autocompleteUseCase, locationUseCase, router, mapView, executor) {

    /** The tab's chips, in the order it reads them: available chargers only, Shell Recharge only, 50 kW. */
    val chipList: List<ShellChipItem> = listOf(
        ShellChipItem(R.string.ev_station_locator_filters_only_available),
        ShellChipItem(R.string.ev_station_locator_filters_only_shell_recharge),
        ShellChipItem(R.string.ev_station_locator_filters_speed_dc)
    )

    /** The search filter the chips edit; null until the stored filters are read. */
    var filterData: EvStationLocatorFilter? = null

    /** The location of the last search. */
    var locationCache: Location2? = null

    /** The stations shown, as the tab shows them. */
    val ssManager = ArrayList<StationViewModel>()

    @set:JvmName("setStationFocusedFlag")
    var isStationFocused: Boolean
        get() = stationFocused
        set(value) {
            stationFocused = value
        }

    override val distanceThreshold = EvStationsConfigurationTypes.STATION_LOCATOR.radialDistanceKm * 1000

    override fun refreshStationList() {
        executor.execute(updateFilter, clearOnFinish())
        loadStations()
    }

    /** The search bar opens the station search, as the fuel locator's map presenter does (not as the car wash one). */
    override fun openSearch() {
        super.openSearch()
        mapView.openStationSearch(view.getSearchBarText(), false)
    }

    override fun loadStations() {
        (locationCache ?: view.cameraLocation)?.let { search(it) }
    }

    override fun showStations() {
        view.showStations(ssManager, false)
    }

    override fun showProgress() {
        view.refresh()
    }

    /** The map ready: the default region, and the device's location asked for (granted, its stations are searched). */
    override fun showDefaultRegion() {
        super.showDefaultRegion()
        view.requestLocationPermission()
    }

    /** The location granted: the map moves to the device and the stations around it are searched. */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        locationUseCase.params = SearchParams(0, 3)
        executor.execute(locationUseCase) { result: UseCaseResult<Location2> ->
            (result as? Success<Location2>)?.data?.let {
                view.moveToLocation(it, false)
                search(it)
            }
        }
    }

    override fun onOriginChanged(location: Location2?) {
        location?.let { search(it) }
    }

    /** Asks for the EV stations around [location] and shows them, or that none were found. */
    fun search(location: Location2) {
        locationCache = location
        // A search done: a map moved far from its place offers "search this area" (the base's isFarFromOrigin).
        routeRequested = true
        view.refresh()
        stationsUseCase.params = GetEvStationAndDistanceParams(location, GetEvStationsMode.STATION_LOCATOR)
        executor.execute(stationsUseCase) { result: UseCaseResult<List<EvStation>> ->
            view.dismiss()
            ssManager.clear()
            if (result is Success<List<EvStation>>) {
                result.data.mapTo(ssManager) { EvStationMapper.toStationModel(it) }
            }
            // No station found: the map too is left without the last search's markers.
            if (ssManager.isEmpty()) view.showNoStationsFound()
            view.showStations(ssManager, true)
        }
    }

    /** The stored filters once read: the edited search filter (else the applied one) sets the chips. */
    fun clearOnFinish(): (UseCaseResult<FilterState>) -> Unit = { result ->
        if (result is Success<FilterState>) {
            filterData = result.data.editedFilter ?: result.data.appliedFilter
            filterData?.let { filter ->
                chipList[0].state = if (filter.onlyAvailableChargerPosts) ShellChip.State.SELECTED else null
                chipList[1].state = if (filter.onlyShellRechargeStations) ShellChip.State.SELECTED else null
                chipList[2].state = if (filter.speeds?.contains(EvConnectorSpeed.SPEED_50KW) == true) ShellChip.State.SELECTED else null
            }
            view.setChipList(chipList)
        }
    }

    /** The chips' filter once stored: the stations are searched again. */
    fun filterUpdatedCallback(): (UseCaseResult<EvStationLocatorFilter>) -> Unit = {
        clearSelectedStation()
        locationCache?.let { search(it) }
    }

    /** The filters screen (its answer comes back to the tab as request 2001). */
    fun getFilters() {
        mapView.openFilters()
    }

    /** The searching caption's animation stops (the tab's dismiss). */
    fun pauseAnimation() {
        view.dismiss()
    }

    /** The station card's action: directions to it (tracked as "Navigate to"), as the EV home's nearest station card. */
    fun trackCallStationEvent(station: StationViewModel) {
        analyticsController.trackStationNavigate(station.name)
        mapView.openMap(station.latitude, station.longitude)
    }

    /** The charger id card's link opens the charger id search. */
    fun onBeakCardLinkClicked() {
        view.dismissBeakCard()
        mapView.openEvManualFilter()
    }

    /** The station whose card shows. */
    var selectedEvStation: StationViewModel? = null

    /** A station's marker chosen: the map on it and its card, the previous marker put back. */
    fun selectStation(station: StationViewModel, moveCamera: Boolean) {
        selectedEvStation?.let { view.selectAddress(it) }
        selectedEvStation = station
        view.moveToLocation(Location2(station.latitude, station.longitude), false)
        isStationFocused = true
        view.showAddress(station, moveCamera)
        view.showSearchAreaButton(false)
    }

    /** New filters: the tab's selected station too is put back and its card hidden. */
    override fun clearSelectedStation() {
        super.clearSelectedStation()
        selectedEvStation?.let {
            selectedEvStation = null
            view.selectAddress(it)
            view.hideSelectedStation()
        }
    }

    /** The selected station's card opens its detail. */
    fun onCardSelected(station: StationViewModel, moveCamera: Boolean) {
        mapView.navigateToEvStation(EvStationLocatorDetailParams(null, station, null, 12))
    }
}
