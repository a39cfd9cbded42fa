package unnamed

import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes
import com.telnono.fireblade.presentation.stationlocator.base.StationLocatorBasePresenter
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum

class StationLocatorMapPresenter(
    private val view2: StationLocatorView,
    private val stationsUseCase: StationsFetcher,
    private val locationUseCase2: SelectedItemUseCase,
    private val searchUseCase: SearchUseCase,
    private val locationSource: UseCase<SearchTextParams, LocationUpdate>,
    private val amenitiesUseCase: LocalPolicyFetcher,
    private val eventSource: EventSource,
    private val navigator21: CarWashSearchTracking,
    router: StationLocatorAnalytics,
    navigator: StationLocatorNavigator,
    selectBuilder: SelectBuilder
) : StationLocatorBasePresenter<StationLocatorCallbacks>(view2, locationSource, locationUseCase2, router, navigator, selectBuilder) {

    /**
     * The configured radius is multiplied by 1000 and halved, so a value of 10 gives 5000; this
     * also serves as the distance threshold.
     */
    private val searchRadius = (StationsConfigurationTypes.STATION_LOCATOR.stationSearchRadius * 1000) / 2

    private val mapMode = view2.isMapMode()

    /**
     * Another version's base member (declared nowhere; written from these calls, each the plainest
     * thing its name implies): a dismissed permission request counts as denied, pending work is the
     * invoker's, and a search is tracked as the tracker's station search.
     */
    private val bitmapConfigs = object {
        fun dismissPermissionRequest() {
            permissionState = LocationPermissionState.DENIED
        }

        fun cancelPending() {
            getInvoker().cancel()
        }

        fun trackSearch(locationReady: Boolean, mapMode: Boolean) {
            tracker.trackStationSearch()
        }
    }

    var lastResult: StationLocatorFilter? = null

    override val distanceThreshold = searchRadius

    companion object {
        @JvmStatic
        fun countResults(filter: StationLocatorFilter?): Int {
            return if (filter != null) {
                filter.amenities.size + filter.fuels.size + (if (filter.shellCard != null) 1 else 0) + (if (filter.vehicle != null) 1 else 0)
            } else {
                0
            }
        }
    }

    override fun onEnter() {
        super.onEnter()
        if (view2.isMapMode()) {
            getInvoker()(eventSource) { result: UseCaseResult<Boolean> ->
                if (result is Success<*> && !(result.data as Boolean)) {
                    bitmapConfigs.dismissPermissionRequest()
                    view2.onLocationDenied()
                }
            }
        }
    }

    override fun loadStations() {
        view2.refresh()
        bitmapConfigs.cancelPending()
        view2.setEmptyStateVisible(false)
    }

    override val autocompleteUseCase: UseCase<SearchTextParams, LocationUpdate> get() = locationSource

    override val locationUseCase: SelectedItemUseCase get() = locationUseCase2

    override fun onOriginChanged(location: Location2?) {
        performSearch(StationsConfigParams(lastResult, location, null, false, 4))
    }

    override val view: WelcomeScreenView get() = view2

    override fun shouldSelectNearest(): Boolean = mapMode

    override fun showDefaultRegion() {
        view.moveToDefaultRegion(defaultRegion)
        val v = view2.getSavedSearchText()
        if (v != null) {
            // A saved search never overwrites search text that is already set.
            if (searchText == null) {
                searchText = v
            }
            view2.showMessage(searchText ?: "")
        }
        if (permissionState.isNotSet) {
            view2.requestLocationPermission()
        }
        if (view2.isLocationReady()) {
            view2.requestLocation()
            view2.showMap()
        } else if (view2.isMapMode()) {
            view2.showMap()
        }
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        view2.refresh()
        val params = StationsConfigParams(null, view2.getInitialLocation(), null, false, 5)
        view2.clearInitialLocation()
        if (view2.isLocationReady() || view2.isMapMode()) {
            if (view2.isMapMode()) {
                // In map mode the stored filter is reset as well, so a later origin change
                // searches with the view's amenities only.
                lastResult = createEmptyResult()
            }
            params.locationFilter = createEmptyResult()
            performSearch(params)
        } else {
            // Without a ready location or map mode, the stored filter is loaded first; the search
            // runs even when loading it fails, just without that filter.
            getInvoker()(searchUseCase) { result: UseCaseResult<StationLocatorFilter> ->
                if (result is Success<*>) {
                    params.locationFilter = result.data as StationLocatorFilter
                    view2.setFilterCount(countResults(params.locationFilter))
                }
                performSearch(params)
            }
        }
    }

    override fun navigateBack() {
        if (mapMode) {
            navigator21.trackSearchCancel()
        } else {
            super.navigateBack()
        }
    }

    override fun openSearch() {
        super.openSearch()
        (mapView as StationLocatorCallbacks).openStationSearch(
            view2.getSearchBarText(),
            view2.isMapMode()
        )
    }

    override fun onSearchResult(searchResult: StationLocatorSearchResultEnum, locationState: SearchLocationState?) {
        view2.setSearchResult(searchResult, locationState)
        super.onSearchResult(searchResult, locationState)
    }

    override fun showStations() {}

    override fun showProgress() {
        view2.refresh()
        routeRequested = true
        view2.setTermsAccepted(false)
        if (view2.isLocationReady()) {
            val t = view2.getStations()

            if (t != null) {
                stations = t
                view2.showAddresses(stations, true)
            }
            if (t == null) {
                view2.moveToDefaultRegion(defaultRegion)
            }
        } else {
            view2.moveToDefaultRegion(defaultRegion)
        }
    }

    override fun refreshStationList() {
        if (mapMode) {
            navigator21.trackScreenView()
        } else {
            bitmapConfigs.trackSearch(view2.isLocationReady(), view2.isMapMode())
        }
    }

    fun updateSearchState(count: Int, isError: Boolean) {
        view2.refresh()
        bitmapConfigs.cancelPending()
        // The empty state is shown only when location is not ready and the filter has at least one
        // active criterion; with location ready it stays hidden.
        val noResults = if (!view2.isLocationReady()) count > 0 else false
        if (isError) {
            view2.showSearchAreaButton(false)
            view2.showLocationErrorSnackbar()
        } else {
            view2.setEmptyStateVisible(noResults)
        }
    }

    /**
     * The station locator tab's calls (declared nowhere; written from the tab, each the plainest
     * thing its name and the tab's use imply).
     */
    /**
     * The base's station focus (set when a station is selected, which keeps the search area button away): the tab clears it
     * when a move ends, as the EV tab clears its `isStationFocused`, so a later move far from the origin offers the search.
     */
    var isCameraMoving: Boolean
        get() = stationFocused
        set(value) {
            stationFocused = value
        }

    /** The location button centres the map on the device's location (or asks for the permission). */
    fun fabClick() {
        fetchCurrentLocation()
    }

    /** The filter button opens the filters. */
    fun filterStationsClicked() {
        tracker.trackFilterClick()
        mapView.openFilters()
    }

    /** A tap on the search bar opens the search. */
    fun focusSearchBar() {
        openSearch()
    }

    /** "Search this area": the stations around the map's centre are searched. */
    fun showAreaButtonClick() {
        tracker.trackShowAreaClick(view2.isCarWashMode())
        view2.showSearchAreaButton(false)
        onOriginChanged(view2.cameraLocation)
    }

    /** Whether the map moved far enough from the searched origin to offer a new search. */
    fun isSearchAreaChanged(): Boolean = isFarFromOrigin()

    /** The selected station's navigate action opens the maps app on it. */
    fun navigateClick(station: Station) {
        showStationOnMap(station)
    }

    /** "Show list": the stations found open as a list. */
    fun goToList() {
        tracker.trackShowList(view2.isCarWashMode())
        mapView.showStationList(stations.map { it.toStationViewModel() }, view2.isCarWashMode(), false)
    }

    /** A tap on the selected station's card is tracked, then opens its detail. */
    fun selectAddress(station: Station, open: Boolean) {
        tracker.trackCardClick()
        selectStation(station.toStationViewModel(), open)
    }

    /** A snackbar error was shown: the tracker has no member that takes its key, so nothing is sent. */
    @Suppress("UNUSED_PARAMETER")
    fun trackSnackBarError(errorKey: String) {
    }

    /** The filters' result: it becomes the current filter, its count is shown and the area is searched again. */
    fun performFilter(filter: StationLocatorFilter?) {
        lastResult = filter
        view2.setFilterCount(countResults(filter))
        onOriginChanged(view2.cameraLocation)
    }

    fun selectStation(station: StationViewModel, open: Boolean) {
        (mapView as StationLocatorCallbacks).openStationDetail(station, open)
    }

    fun createEmptyResult(): StationLocatorFilter {
        // Copies the view's amenities into a new list, so changes to the filter do not touch the
        // view's list; null becomes an empty list.
        val amenities = view2.getAmenities()?.let { ArrayList(it) } ?: arrayListOf()
        return StationLocatorFilter(amenities, arrayListOf(), null, null)
    }

    /**
     * Clears the shown list and re-reads map mode into params before the use cases run, so a stale
     * list never shows alongside a new search.
     */
    fun performSearch(params: StationsConfigParams) {
        view2.resetSearch()
        stations = listOf()
        params.isChecked = view2.isMapMode()

        // The location use case is reconfigured on every search before all three use cases run
        // together.
        locationUseCase2.params = SearchParams(10000, 1)
        stationsUseCase.setParams(params)
        val useCases = arrayOf(locationUseCase2, stationsUseCase, amenitiesUseCase)
        getInvoker()(*useCases) { result ->
            view2.stopLoading()
            val currentFilter = params.locationFilter
            val count = countResults(currentFilter)
            if (result is CombinedResult) {
                if (ResultMapper.toMap(result)[locationUseCase2.key] is Success<*>) {
                    lastLocation = (ResultMapper.toMap(result)[locationUseCase2.key] as Success<Location2>).data
                    view2.setTermsAccepted(true)
                } else {
                    view2.setTermsAccepted(false)
                }
                // An explicit search area wins over the device location; with neither set,
                // cachedLocation is null and no nearest-station lookup runs.
                cachedLocation = params.searchArea ?: lastLocation
                val region = defaultRegion

                if (ResultMapper.toMap(result)[stationsUseCase.key] is Success<*>) {
                    val loc = cachedLocation

                    // This version's fetcher and view already hold Station (another version mapped them with mapToIssue).
                    val st = (ResultMapper.toMap(result)[stationsUseCase.key] as Success<Iterable<Station>>).data.toList()

                    stations = st
                    val stionu = view2.getStations()
                    if (stionu != null) {
                        val savedStations = stionu
                        // Keeps only stations whose id is also in the view's saved stations; if
                        // none match, the map falls back to the default region.
                        stations = stations.filter { station -> savedStations.map { it.id }.contains(station.id) }
                        if (stations.isEmpty()) {
                            view2.moveToDefaultRegion(region)
                        }
                    }

                    var empty = false
                    val selectedStation = view2.getSelectedStationId()

                    // Without a stored selection, pick the closest station within 5 km
                    val nearest = selectedStation ?: if (loc != null) {
                        // Distances come from the current search origin; only stations within 5000
                        // m are candidates, so a distant nearest station is never auto-selected.
                        val choose = stations.associateWith { loc.distanceTo(Location2(it.latitude, it.longitude)) }.filterValues { it <= 5000.0f }

                        // Sorting by distance and taking the first yields the closest candidate's
                        // id; with no candidate within range this is null and nothing is selected.
                        choose.toList().sortedBy { it.second }.firstOrNull()?.first?.id
                    } else {
                        null
                    }
                    // The second argument is true only when no station will be selected, letting
                    // the view treat an unselected list differently.
                    view2.showAddresses(stations, nearest == null)

                    if (stations.isEmpty()) {
                        empty = true
                    }
                    if (empty) {
                        updateSearchState(count, false)
                    }
                    if (nearest != null) {
                        view2.showSelectionPanel()
                        selectStation(nearest)
                        view2.highlightStation(nearest)
                    }

                } else {

                    // Reported as an error only when no location is known at all; otherwise the
                    // failure still centres the map on the known location.
                    updateSearchState(count, lastLocation == null && cachedLocation == null)
                    if (lastLocation == null && cachedLocation == null) {
                        view2.moveToDefaultRegion(region)
                    } else {
                        val loc = cachedLocation
                        if (loc != null) {
                            view2.moveToLocation(loc, true)
                        }
                    }
                }

                routeRequested = true
            }
            view2.dismiss()
        }
    }
}
