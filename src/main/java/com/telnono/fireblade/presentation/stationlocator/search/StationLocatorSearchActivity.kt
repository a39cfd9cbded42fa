/*
 * Runs the station locator search screen: a search bar above a list of location suggestions, plus
 * an error line that replaces the list when lookups fail or find nothing. Search bar events and
 * permission callbacks are passed to the presenter's use cases, trackers and navigator, and the
 * presenter drives the screen back through the view translator methods. A "data" SearchInput extra
 * in the launching intent supplies the starting query and whether this is a car wash search. Every
 * exit goes through finishWithResult, which hides the keyboard, packs the chosen location and an
 * outcome code into the result intent, and closes with a fade.
 */
package com.telnono.fireblade.presentation.stationlocator.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.search.SearchBarState
import com.shell.sitibv.motorist.america.R
import unnamed.AutocompleteRequest
import unnamed.BaseActivity
import unnamed.ConfigToggle
import unnamed.DialogComponent
import unnamed.LocationPromptContent
import unnamed.LocationSuggestion
import unnamed.PermissionViewModel
import unnamed.PermissionResultListener
import unnamed.SearchBarEventListener
import unnamed.SearchInput
import unnamed.SearchLocationState
import unnamed.SearchParams
import unnamed.StationLocatorSearchPresenter
import unnamed.StationLocatorSearchViewTranslator
import unnamed.StationSearchBinding
import unnamed.SuggestionAdapter
import unnamed.getKoinScope
import unnamed.getSerializableFromIntent
import unnamed.createDialog
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.parametersOf
import unnamed.show

class StationLocatorSearchActivity : BaseActivity(), StationLocatorSearchViewTranslator, SearchBarEventListener, PermissionResultListener {

    /**
     * View model resolved lazily on first access.
     */
    override val viewModel: StationLocatorSearchPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from the Koin scope with this activity passed as its parameter.
        getKoinScope().get<StationLocatorSearchPresenter>(parameters = { parametersOf(this) })
    }

    override fun getPresenter(): StationLocatorSearchPresenter = viewModel

    /**
     * Inflated on first access; onCreate reaches it first through setContentView, before any view
     * is used.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        StationSearchBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate; any translator call that arrives before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var suggestionsAdapter: SuggestionAdapter

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(binding.root)
        // Tapping a suggestion row calls the presenter's onSearchSuggestionClicked.
        suggestionsAdapter = SuggestionAdapter(viewModel::onSearchSuggestionClicked)
        binding.shellSearchAutocompleteRecycler.apply {
            layoutManager = LinearLayoutManager(this@StationLocatorSearchActivity)
            adapter = suggestionsAdapter
        }
        binding.shellSearchSearchBar.apply {
            // The hint depends on the car wash flag read from the intent by isCarwashSearch.
            setInputHint(
                if (isCarwashSearch()) {
                    getString(R.string.carwash_station_locator_search_here)
                } else {
                    getString(R.string.station_locator_search_bar)
                }
            )
            setSearchBarEventListener(this@StationLocatorSearchActivity)
            // API 33 and later use the helper; older versions use the deprecated keyed getter. A
            // missing or wrongly typed extra gives null, so no query is prefilled.
            val input = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableFromIntent()
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("data") as? SearchInput
            } as SearchInput?
            input?.query?.let {
                searchText = it
            }
        }
    }

    override fun disableSuggestions() {
        // Called by the permission callbacks and by the location dialog's reject action when
        // location cannot be used.
        suggestionsAdapter.locationEnabled = false
    }

    override fun enableSuggestions() {
        suggestionsAdapter.locationEnabled = true
    }

    override fun showSearchError() {
        with(binding) {
            shellSearchAutocompleteRecycler.hide()
            shellSearchErrorMessage.run {
                text = getString(R.string.station_locator_search_not_working_list)
                show()
            }
        }
    }

    override fun setSuggestions(list: ArrayList<LocationSuggestion>) {
        // Clear then addAll copies the elements into the adapter's own collection, and
        // notifyDataSetChanged redraws every row.
        with(suggestionsAdapter) {
            suggestions.clear()
            suggestions.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun hideSearchBar() {
        binding.shellSearchSearchBar.hideKeyboard()
    }

    override fun showNoResultsMessage() {
        with(binding) {
            shellSearchAutocompleteRecycler.hide()
            shellSearchErrorMessage.run {
                text = getString(R.string.station_locator_no_result_body)
                show()
            }
        }
    }

    override fun activateSearchBar() {
        binding.shellSearchSearchBar.setState(SearchBarState.ACTIVE)
    }

    // Looks up the current location once the permission request has succeeded
    override fun onPermissionsGranted(code: Int, permission: Array<out String>) {
        // Only request code 2020 is handled, the same code requestLocationPermission uses; other
        // codes are ignored.
        if (code == 2020) {
            with(viewModel) {
                // The params are assigned on the use case before execute because it takes them
                // from a field, not from an argument.
                val params = SearchParams(10000, 1)
                locationUseCase.params = params
                useCaseExecutor.execute(locationUseCase) { onCurrentLocationResult(it) }
            }
        }
    }

    override fun onRationaleRequired(code: Int, permission: Array<out String>) {
        if (code == 2020) {
            with(viewModel) {
                view.disableSuggestions()
                // When true, the settings prompt is shown; otherwise the car wash location dialog
                // is shown. Either branch also tracks the flag's value.
                val hasLocationPermission = view.hasCoarseLocationPermission()
                if (hasLocationPermission) {
                    tracker.trackLocationPermission(true)
                    view.showLocationDialog(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                } else {
                    view.showLocationDialog(LocationPromptContent.CarWashLocationDialog.DEFAULT)
                    tracker.trackLocationPermission(false)
                }
            }
        }
    }

    override fun onPermissionsDenied(code: Int, permission: Array<out String>) {
        if (code == 2020) {
            with(viewModel) {
                view.disableSuggestions()
                // Unlike the rationale path, a false check shows no dialog here; suggestions are
                // only disabled.
                if (view.hasCoarseLocationPermission()) {
                    tracker.trackLocationPermission(true)
                    view.showLocationDialog(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                }
            }
        }
    }

    // Coarse location check, only evaluated above API 30
    override fun hasCoarseLocationPermission(): Boolean {
        // Short-circuits, so on API 30 and below it returns false without touching the permission
        // view model.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R &&
            requirePermissionViewModel().shouldShowRationale(2020, "android.permission.ACCESS_COARSE_LOCATION")
    }

    // Shows the location prompt; the button colour depends on a config toggle
    override fun showLocationDialog(dialog: LocationPromptContent) {
        // The button type is TEAL when the toggle's newValue is true and YELLOW otherwise.
        val content = DialogComponent().createDialog(
            dialogContent = dialog,
            labelColor = if (getKoinScope().get<ConfigToggle>().newValue) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW,
            doAction = {
                with(viewModel) {
                    // The flag is true only for the payments settings prompt. For example,
                    // accepting the car wash dialog is tracked as ("Settings", false).
                    val isSettingsDialog = dialog == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                    tracker.trackPermissionTile("Settings", isSettingsDialog)
                    navigator.openLocationSettings()
                }
            },
            rejectAction = {
                with(viewModel) {
                    val isSettingsDialog = dialog == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                    // Rejecting the settings prompt is tracked as "No, thanks"; rejecting any
                    // other dialog is tracked as "Cancel".
                    val label = if (isSettingsDialog) "No, thanks" else "Cancel"
                    tracker.trackPermissionTile(label, isSettingsDialog)
                    view.disableSuggestions()
                }
            }
        )
        // Shown with no fragment tag.
        content.show(supportFragmentManager, null as String?)
    }

    override fun finishWithResult(resultCode: StationLocatorSearchResultEnum, data: SearchLocationState?) {
        with(binding) {
            shellSearchSearchBar.hideKeyboard()
        }
        // The Activity result is always RESULT_OK, so the caller tells outcomes apart only by the
        // ordinal stored under "station_locator_search_result". The location state, which may be
        // null, goes under "station_locator_search_input_result".
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("station_locator_search_input_result", data)
        intent.putExtra("station_locator_search_result", resultCode.ordinal)
        setResult(Activity.RESULT_OK, intent)
        finish()
        // Called after finish so that these fades replace the default exit animation.
        overridePendingTransition(R.anim.search_stations_exit_fade_in, R.anim.search_stations_exit_fade_out)
    }

    override fun onQueryChanged(query: String) {
        with(viewModel) {
            // Submitting an empty query closes the screen the same way Back does.
            if (query.isEmpty()) {
                view.finishWithResult(StationLocatorSearchResultEnum.RESULT_BACK_PRESSED, null)
            } else {
                if (view.isCarwashSearch()) {
                    autocompleteTracker.trackSearchRun(query)
                } else {
                    tracker.trackSearchRun(query)
                }
                // Without a current location entry, or with no real suggestion after it, an autocomplete lookup is needed first
                if ((!hasCurrentLocationItem() && (currentLocation != null || suggestions.isEmpty())) ||
                    (hasCurrentLocationItem() && suggestions.size < 2)) {
                    // For example, with no current-location item and a non-null currentLocation, a
                    // lookup runs whatever the list holds. When offline, the screen closes with
                    // RESULT_AUTOCOMPLETE_ERROR instead.
                    if (view.isOnline()) {
                        autocompleteUseCase.params = AutocompleteRequest(currentLocation, query)
                        // The submitted query is passed along so onAutocompleteSubmitResult can
                        // use it once the lookup returns.
                        useCaseExecutor.execute(autocompleteUseCase) { onAutocompleteSubmitResult(it, query) }
                    } else {
                        view.finishWithResult(StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_ERROR, null)
                    }
                } else {
                    // When a current-location entry is present it sits at index 0, so the first
                    // real suggestion is at index 1.
                    val description = suggestions[if (hasCurrentLocationItem()) 1 else 0].description
                    // For example, with the list [current location, A, B], A's description is
                    // returned together with currentLocation.
                    view.finishWithResult(StationLocatorSearchResultEnum.RESULT_OK, SearchLocationState(currentLocation, description))
                }
            }
        }
    }

    /**
     * Tracks the clear on the tracker for this search type, then closes as if Back were pressed.
     */
    override fun onSearchCleared() {
        with(viewModel) {
            if (view.isCarwashSearch()) {
                autocompleteTracker.trackSearchClear()
            } else {
                tracker.trackSearchCleared()
            }
            view.finishWithResult(StationLocatorSearchResultEnum.RESULT_BACK_PRESSED, null)
        }
    }

    /**
     * A new PermissionViewModel is resolved on every call and stored before
     * requirePermissionViewModel reads it. The request asks for fine and coarse location under
     * code 2020.
     */
    override fun requestLocationPermission() {
        val params = { parametersOf(this, this) }
        permissionViewModel = getKoinScope().get<PermissionViewModel>(parameters = params)
        requirePermissionViewModel().onPermissionsGranted(
            2020,
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
    }

    /**
     * Back never falls through to the default handling; it always returns RESULT_BACK_PRESSED with
     * no data.
     */
    override fun onBackPressed() {
        finishWithResult(StationLocatorSearchResultEnum.RESULT_BACK_PRESSED, null)
    }

    /**
     * Undoes showSearchError and showNoResultsMessage by bringing back the list and hiding the
     * error line.
     */
    override fun showResults() {
        with(binding) {
            shellSearchAutocompleteRecycler.show()
            shellSearchErrorMessage.hide()
        }
    }

    /**
     * Reads the intent extra again on every call; a missing extra or a null carwash value counts
     * as false.
     */
    override fun isCarwashSearch(): Boolean {
        val input = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableFromIntent()
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("data") as? SearchInput
        } as SearchInput?
        return input?.carwash ?: false
    }

    /**
     * Tracks the cancel, empties the suggestions through the presenter, then makes the list
     * visible again.
     */
    override fun resetSearch() {
        with(viewModel) {
            if (view.isCarwashSearch()) {
                autocompleteTracker.trackSearchCancel()
            } else {
                tracker.trackSearchCancel()
            }
            updateSuggestions(emptyList())
            view.showResults()
        }
    }

    /**
     * Intentionally empty; the listener requires these callbacks but the screen does nothing with
     * them.
     */
    override fun onSearchAttached() {
    }

    override fun onSearchBarCollapsed() {
    }

    /**
     * Whatever the executor is running is cancelled before each change is handled. For example,
     * "ab" empties the list, while "abc" starts a lookup when online and shows the error line when
     * offline.
     */
    override fun onSearchTextChanged(inputText: String) {
        with(viewModel) {
            useCaseExecutor.cancel()
            view.showResults()
            if (inputText.length >= 3) {
                if (view.isOnline()) {
                    autocompleteUseCase.params = AutocompleteRequest(currentLocation, inputText)
                    useCaseExecutor.execute(autocompleteUseCase) { onAutocompleteResult(it) }
                } else {
                    view.showSearchError()
                }
            } else {
                updateSuggestions(emptyList())
            }
        }
    }
}
