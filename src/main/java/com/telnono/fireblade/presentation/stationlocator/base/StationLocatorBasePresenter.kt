/*
 * Holds the shared state and flow for a station locator screen: location permission, the search
 * origin, the loaded stations and the selected station. Lifecycle callbacks decide when subclasses
 * refresh the station list. onViewReady refreshes once and sets a flag, so the next resume or
 * visibility change skips its own refresh. Location work runs through the executor.
 * fetchCurrentLocation moves the camera to the device position. onSearchResult turns a search into
 * a new origin for onOriginChanged, or calls loadStations when geocoding fails. Subclasses supply
 * station loading, display and the distance threshold.
 */
package com.telnono.fireblade.presentation.stationlocator.base

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.LocationUpdate
import unnamed.Location2
import unnamed.ResultsView
import unnamed.UseCaseResult
import unnamed.ScreenNavigator
import unnamed.SelectBuilder
import unnamed.Station
import unnamed.SearchLocationState
import unnamed.SearchParams
import unnamed.SearchTextParams
import unnamed.SelectedItemUseCase
import unnamed.StationLocatorAnalytics
import unnamed.Success
import unnamed.UseCase
import unnamed.ValueCombiner
import unnamed.WelcomeScreenView

/**
 * The mapView is cast to ScreenNavigator for the base class, so the concrete T must also implement
 * ScreenNavigator or construction fails with a ClassCastException.
 */
abstract class StationLocatorBasePresenter<T : ResultsView>(
    open val view: WelcomeScreenView,
    open val autocompleteUseCase: UseCase<SearchTextParams, LocationUpdate>,
    open val locationUseCase: SelectedItemUseCase,
    val navigator: StationLocatorAnalytics,
    val mapView: T,
    private val executor: SelectBuilder,
) : BasePresenter<T>(mapView as ScreenNavigator, executor) {

    private val staticConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StaticConfigurationContract>() }
    enum class LocationPermissionState {
        NOT_SET,
        DENIED,
        GRANTED;
        val isNotSet: Boolean
            get() = NOT_SET == this
        val isGranted: Boolean
            get() = GRANTED == this
    }

    /** The station locator's tracker, which the map fragment reports permission prompts to. */
    val tracker: StationLocatorAnalytics by inject()

    /**
     * Starts as NOT_SET, and within this class only onPermissionGranted changes it;
     * fetchCurrentLocation keeps requesting permission until it is GRANTED.
     */
    var permissionState = LocationPermissionState.NOT_SET

    /**
     * Reading staticConfig.value here resolves the configuration during construction, so Koin must
     * be able to supply StaticConfigurationContract before the presenter is created.
     */
    protected val defaultRegion: DefaultRegion = staticConfig.value.stationLocator.defaultRegion

    protected var searchText: String? = null

    var cachedLocation: Location2? = null

    var searchOrigin: Location2? = null

    protected var lastLocation: Location2? = null

    var selectedStation: Station? = null

    var stations: List<Station> = emptyList()

    /**
     * These two flags gate isFarFromOrigin; onPause clears routeRequested and selectStation sets
     * stationFocused.
     */
    protected var routeRequested: Boolean = false
    protected var stationFocused: Boolean = false
    var pendingLocation: Location2? = null

    fun getInvoker(): SelectBuilder = executor
    fun getRouter(): T = mapView
    /**
     * Clears the route request and cached location and resets the executor before the base pause,
     * so the next resume starts without them.
     */
    final override fun onPause() {
        routeRequested = false
        cachedLocation = null
        executor.reset()
        super.onPause()
    }

    /**
     * A refresh is skipped once right after attach, because onViewReady already refreshed; the
     * flag is cleared on every call so later changes refresh again.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible && !skipRefresh) {
            refreshStationList()
        }
        skipRefresh = false
    }

    override fun onViewReady() {
        refreshStationList()
        skipRefresh = true
    }

    final override fun onResume() {
        if (view.isVisible() && !skipRefresh) {
            refreshStationList()
        }
        skipRefresh = false
    }

    private var skipRefresh: Boolean = false

    open fun shouldSelectNearest(): Boolean = false

    abstract fun refreshStationList()

    abstract fun loadStations()

    abstract fun showStations()

    abstract fun showProgress()

    abstract val distanceThreshold: Int

    abstract fun onOriginChanged(location: Location2?)

    // True when the selected map position lies farther than the threshold from the origin
    fun isFarFromOrigin(): Boolean {
        // A focused station or no route request always reports not far. The origin prefers
        // searchOrigin over cachedLocation, and if both are null or the camera location is null,
        // safeLet yields null and the result is false. For example, with a distanceThreshold of
        // 500 a distance of 650 gives true, while exactly 500 gives false.
        if (stationFocused || !routeRequested) return false
        val selected = view.cameraLocation
        return ValueCombiner.safeLet(searchOrigin ?: cachedLocation, selected) { origin: Location2, destination: Location2 ->
            origin.distanceTo(destination) > distanceThreshold
        } ?: false
    }

    fun fetchCurrentLocation() {
        if (permissionState.isGranted) {
            val useCase: UseCase<SearchParams, Location2> = locationUseCase
            useCase.params = SearchParams(0, 3)
            // A successful result replaces lastLocation; on failure the previous lastLocation is
            // kept, and only when none exists does the camera fall back to the default region.
            executor.execute(useCase) { locationResult: UseCaseResult<Location2> ->
                (locationResult as? Success<Location2>)?.data?.let {
                    lastLocation = it
                }
                lastLocation?.let { location ->
                    view.moveToLocation(location, false)
                } ?: view.moveToDefaultRegion(defaultRegion)
            }
        } else {
            view.requestLocationPermission()
        }
    }

    open fun showDefaultRegion() {
        view.moveToDefaultRegion(defaultRegion)
    }

    open fun onPermissionGranted() {
        view.setEnabled(true)
        permissionState = LocationPermissionState.GRANTED
    }

    open fun navigateBack() {
        navigator.trackSearchCancel()
    }

    open fun openSearch() {
        navigator.trackSearchClick()
    }

    open fun onSearchResult(searchResult: StationLocatorSearchResultEnum, searchLocation: SearchLocationState?) {
        when (searchResult) {
            StationLocatorSearchResultEnum.RESULT_OK -> {
                // A successful search drops any selected station and refreshes the view first; a
                // null searchLocation stops after that.
                clearSelectedStation()
                view.refresh()
                searchLocation?.let { state ->
                    view.showSearchAreaButton(false)
                    val addressName = state.locationName
                    when (addressName) {
                        "current_location_text_key" -> {
                            searchText = ""
                            view.showMessage(searchText.orEmpty())
                            if (lastLocation != state.location) {
                                onOriginChanged(state.location)
                            }
                        }

                        else -> {
                            searchText = addressName
                            view.showMessage(searchText.orEmpty())
                            val useCase: UseCase<SearchTextParams, LocationUpdate> = autocompleteUseCase
                            useCase.params = SearchTextParams(addressName)
                            // The typed address is resolved by the autocomplete use case; a
                            // successful result becomes the new origin, and any other result falls
                            // back to loadStations.
                            executor.execute(useCase) { locationResult: UseCaseResult<LocationUpdate> ->
                                if (locationResult is Success<LocationUpdate>) onOriginChanged(locationResult.data.location) else loadStations()
                            }
                        }
                    }
                }
            }
            StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_ERROR -> {
                view.showSearchNotWorking()
            }

            StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_NO_RESULTS -> {
                view.showNoResults()
                searchLocation?.let {
                    searchText = it.locationName
                    view.showMessage(searchText.orEmpty())
                }
            }

            else -> {}
        }
        // Runs after every branch, including results not listed above.
        view.showRetry()
    }

    open fun clearSelectedStation() {
        // Does nothing when no station is selected; the field is cleared before the view is told.
        selectedStation?.let {
            selectedStation = null
            view.selectAddress(it)
            view.hideSelectedStation()
        }
    }

    fun selectStation(stationId: String) {
        clearSelectedStation()
        // An id with no match in stations leaves selectedStation null, so none of the following
        // steps run.
        selectedStation = stations.firstOrNull { station -> station.id == stationId }
        selectedStation?.let {
            view.moveToLocation(Location2(it.latitude, it.longitude), false)
            // Marks the station as focused, which makes isFarFromOrigin return false until the
            // flag is reset.
            stationFocused = true
            navigator.trackStationLocate(it.latitude, it.longitude, it.id)
            view.showAddress(it, shouldSelectNearest())
            view.showSearchAreaButton(false)
        }
    }

    fun showStationOnMap(station: Station) {
        // When distanceInfo is null the tracked distance is the string "null".
        navigator.trackCardNavigate(station.name, station.distanceInfo?.distanceValue.toString())
        mapView.openMap(station.latitude, station.longitude)
    }
}
