/*
 * Builds the rows of the station locator filter screen from two filters. onViewReady passes the
 * stored-filter and active-filter use cases to invoker and, on a CombinedResult, takes each
 * Success payload as a StationLocatorFilter, or keeps the empty default otherwise. It then appends
 * a header row and one row per stored amenity and fuel, each marked active when the active filter
 * holds the same id. Shell card and vehicle sections are added only when the stored filter has
 * them. The list then goes to the view, and onResume only reports the page to analytics.
 */
package unnamed

import com.telnono.fireblade.presentation.stationlocator.filter.FilterType

/**
 * Presenter for station locator screen
 */
class StationLocatorPresenter(
        val view: StationLocatorFiltersView,
        val storedFilterTask: StoredFilterUseCase,
        val activeFilterTask: SearchUseCase,
        val executor: RetrieveDataAction,
        val lifecycleHost: StationLocatorAnalytics,
        navigator: ScreenNavigator,
        actionResolver: SelectBuilder
) : BaseRouterFragment<ScreenNavigator>(navigator, actionResolver){

    /**
     * One list shared with view.showFilters; this class only appends rows to it.
     */
    val filterItems = arrayListOf<StationLocatorFilterViewModel>()
    /**
     * These empty defaults stay when a use case does not return Success. An empty stored filter
     * then yields only the amenity and fuel header rows.
     */
    var activeFilter = StationLocatorFilter(arrayListOf(), arrayListOf(), null, null)
    var storedFilter = StationLocatorFilter(arrayListOf(), arrayListOf(), null, null)

    /**
     * Runs the stored and active filter use cases and shows the resulting filter items.
     */
    override fun onViewReady() {
        invoker(storedFilterTask, activeFilterTask) {
            // Any other result skips row building, and the view gets the list as it already is.
            if (it is CombinedResult) {
                if (it.data[storedFilterTask.key] is Success<*>) {
                    storedFilter = (it.data[storedFilterTask.key] as Success<*>).data as StationLocatorFilter
                }
                if (it.data[activeFilterTask.key] is Success<*>) {
                    activeFilter = (it.data[activeFilterTask.key] as Success<*>).data as StationLocatorFilter
                }
                // Amenities
                filterItems.add(StationLocatorFilterViewModel(null, 1, true, false, FilterType.NONE, 0))
                // Matching is by amenityId, scanning the active amenities. For example, stored ids
                // 1, 2, 3 and active id 2 give rows inactive, active, inactive.
                for( amenity in storedFilter.amenities) {
                    var isActive = false
                    for(activeAmenity in activeFilter.amenities) {
                        if(activeAmenity.amenityId == amenity.amenityId) {
                            isActive = true
                            break
                        }
                    }
                    filterItems.add(StationLocatorFilterViewModel(amenity.amenityType, amenity.amenityId, false, isActive, FilterType.AMENITY, 0))
                }
                // Fuel types
                filterItems.add(StationLocatorFilterViewModel(null, 2, true, false, FilterType.NONE, 0))
                for(fuelType in storedFilter.fuels) {
                    var isActive = false
                    for(activeFuel in activeFilter.fuels) {
                        if(activeFuel.fuelId == fuelType.fuelId) {
                            isActive = true
                            break
                        }
                    }
                    filterItems.add(StationLocatorFilterViewModel(fuelType.fuelType, fuelType.fuelId, false, isActive, FilterType.FUEL, 0))
                }
                // Shell card
                if(storedFilter.shellCard != null){
                    // Header rows carry the fixed ids 1 to 4 in the order their sections are
                    // added.
                    filterItems.add(StationLocatorFilterViewModel(null, 3, true, false, FilterType.NONE, 0))
                    val shellCardName = storedFilter.shellCard?.text
                    // Enabled whenever the active filter holds any shell card; the stored and
                    // active cards are not compared.
                    val shellCardEnabled = activeFilter.shellCard != null
                    filterItems.add(StationLocatorFilterViewModel(shellCardName, -1, false, shellCardEnabled, FilterType.SHELL_CARD, 0))
                }
                else {
                    // With no stored shell card, the active filter drops its shell card too, so it
                    // holds none that lacks a row on screen.
                    activeFilter.shellCard = null
                }
                // Vehicle
                if(storedFilter.vehicle != null){
                    filterItems.add(StationLocatorFilterViewModel(null, 4, true, false, FilterType.NONE, 0))
                    val vehicleName = storedFilter.vehicle?.text
                    val vehicleEnabled = activeFilter.vehicle != null
                    filterItems.add(StationLocatorFilterViewModel(vehicleName, -1, false, vehicleEnabled, FilterType.VEHICLE, 0))
                }
                else {
                    activeFilter.vehicle = null
                }
            }
            // Runs for every result, whether or not rows were built.
            view.showFilters(filterItems)
        }
    }

    override fun onResume() {
        lifecycleHost.trackFilterPage()
    }
}
