package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum

/**
 * The station locator's search screen as its presenter drives it (StationLocatorSearchFactory hands
 * the screen to StationLocatorSearchPresenter under this name): the suggestion list, the search bar,
 * the location permission and its prompts, and the result handed back to the locator.
 */
interface StationLocatorSearchViewTranslator : BaseView {
    fun disableSuggestions()

    fun enableSuggestions()

    fun showSearchError()

    fun setSuggestions(list: ArrayList<LocationSuggestion>)

    fun hideSearchBar()

    fun showNoResultsMessage()

    fun activateSearchBar()

    fun hasCoarseLocationPermission(): Boolean

    fun showLocationDialog(dialog: LocationPromptContent)

    fun finishWithResult(resultCode: StationLocatorSearchResultEnum, data: SearchLocationState?)

    fun requestLocationPermission()

    fun showResults()

    fun isCarwashSearch(): Boolean

    fun resetSearch()

    /** Whether the device has a network connection; the screen is a Context. */
    fun isOnline(): Boolean =
        ((this as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
