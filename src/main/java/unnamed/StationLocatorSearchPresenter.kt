package unnamed

import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum

/**
 * Presenter of the station locator's search screen (the screen's viewModel): address suggestions
 * for the typed text, the user's current location as the first suggestion once it is known, and
 * the chosen address or the search's failure handed back to the locator.
 */
class StationLocatorSearchPresenter(
    @JvmField val view: StationLocatorSearchViewTranslator,
    stationSearchStore: AutocompleteUseCase,
    selectedItemUseCase: SelectedItemUseCase,
    analyticsTracker: StationLocatorAnalytics,
    carWashAnalytics: CarWashAnalytics,
    val navigator: StationLocatorSearchNavigator,
    selectBuilder: UseCaseInvoker
) : BaseRouterFragment<StationLocatorSearchNavigator>(navigator, selectBuilder) {

    val autocompleteUseCase: AutocompleteUseCase = stationSearchStore
    val locationUseCase: SelectedItemUseCase = selectedItemUseCase
    val tracker: StationLocatorAnalytics = analyticsTracker
    val autocompleteTracker: CarWashAnalytics = carWashAnalytics
    val useCaseExecutor: UseCaseInvoker = selectBuilder

    /** The user's location, once the location use case has found it. */
    var currentLocation: Location2? = null

    /** The rows the list shows: the current location first when it is known, then the addresses. */
    val suggestions: ArrayList<LocationSuggestion> = ArrayList()

    /** The search opens with its bar active and asks for the location that the first row offers. */
    override fun onViewReady() {
        if (view.isCarwashSearch()) autocompleteTracker.trackScreenView() else tracker.trackStationSearch()
        view.activateSearchBar()
        view.requestLocationPermission()
    }

    fun hasCurrentLocationItem(): Boolean = suggestions.firstOrNull()?.description == CURRENT_LOCATION

    /** Shows the addresses below the current location row (when the location is known). */
    fun updateSuggestions(list: List<LocationSuggestion>) {
        suggestions.clear()
        if (currentLocation != null) suggestions.add(LocationSuggestion(CURRENT_LOCATION))
        suggestions.addAll(list)
        view.setSuggestions(ArrayList(suggestions))
    }

    fun onCurrentLocationResult(result: UseCaseResult<Location2>) {
        val location = (result as? Success<Location2>)?.data
        if (location != null) {
            currentLocation = location
            view.enableSuggestions()
            updateSuggestions(suggestions.filter { it.description != CURRENT_LOCATION })
        } else {
            view.disableSuggestions()
        }
    }

    /** The suggestions for the text being typed. */
    fun onAutocompleteResult(result: UseCaseResult<List<LocationSuggestion>>) {
        if (result is Success<List<LocationSuggestion>>) {
            updateSuggestions(result.data)
            if (result.data.isEmpty()) view.showNoResultsMessage() else view.showResults()
        } else if (isZeroResults(result)) {
            updateSuggestions(emptyList())
            view.showNoResultsMessage()
        } else {
            view.showSearchError()
        }
    }

    /**
     * The search submitted without a chosen row: the first suggestion for the query is the result;
     * none found hands the query back as a no-results search, a failure as an autocomplete error.
     */
    fun onAutocompleteSubmitResult(result: UseCaseResult<List<LocationSuggestion>>, query: String) {
        if (result is Success<List<LocationSuggestion>>) {
            if (result.data.isNotEmpty()) {
                view.finishWithResult(StationLocatorSearchResultEnum.RESULT_OK, SearchLocationState(currentLocation, result.data.first().description))
            } else {
                view.finishWithResult(StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_NO_RESULTS, SearchLocationState(currentLocation, query))
            }
        } else if (isZeroResults(result)) {
            view.finishWithResult(StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_NO_RESULTS, SearchLocationState(currentLocation, query))
        } else {
            view.finishWithResult(StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_ERROR, null)
        }
    }

    /** A tapped row is the result: the current location row by its key, an address by its text. */
    fun onSearchSuggestionClicked(position: Int) {
        val suggestion = suggestions.getOrNull(position) ?: return
        view.finishWithResult(StationLocatorSearchResultEnum.RESULT_OK, SearchLocationState(currentLocation, suggestion.description))
    }

    private fun isZeroResults(result: UseCaseResult<*>): Boolean =
        ((result as? ErrorResult<*>)?.exception as? LocationSuggestionsException)?.statusError == "ZERO_RESULTS"

    companion object {
        /** The current location row's key; the list shows it as its localized title. */
        const val CURRENT_LOCATION = "current_location_text_key"
    }
}
