/*
 * Runs a station locator screen built on a Google map view. User taps on the map, buttons and
 * search bar go to the injected presenter, and the presenter calls back through the view methods
 * here to draw markers, the selected station card, snackbars and button states. The map view gets
 * its lifecycle from the fragment's own lifecycle callbacks, and launch options come from a
 * StationLocatorFragmentParams stored under the "data" argument. A search result is left in
 * resultIntent for the caller to read.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telnono.b2c.designsystem.button.MiniButtonViewModel
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.search.SearchBarState
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.stations.Amenity
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * bindingInflater defaults to FragmentStationLocatorBinding's inflate, so the base class can
 * create the binding without the caller passing anything.
 */
internal class StationLocatorTabFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStationLocatorBinding = FragmentStationLocatorBinding::inflate
) : StationLocatorFragment<FragmentStationLocatorBinding, StationLocatorMapPresenter>(), StationLocatorView {

    /**
     * An [Intent] that stores the search result.
     */
    var resultIntent: Intent? = null

    // View Status ///////////////////////////////////////////////////
    private var initialLocation: Location2? = null

    /**
     * Set from the launch arguments' currentInput and compared in setSearchResult to decide
     * whether the search changed anything.
     */
    private var searchInput: String? = null
    /**
     * Starts with the same launch input as searchInput, but clearSavedSearchText can set it to
     * null while searchInput keeps its value.
     */
    private var savedSearchText: String? = null
    /**
     * The presenter receives this fragment as its parameter through Koin, so it can call the view
     * methods below; presenter returns this same instance.
     */
    override val viewModel: StationLocatorMapPresenter by inject { parametersOf(this) }

    override val presenter: StationLocatorMapPresenter get() = viewModel

    /**
     * Lets the fragment bind everything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first, so binding is ready before the map and listeners are wired.
        super.onViewCreated(view, savedInstanceState)

        // The map view needs onCreate with the saved state before getMapAsync; the fragment itself
        // is the callback that gets the map once it is ready.
        binding.stationLocatorMap.apply {
            onCreate(savedInstanceState)
            getMapAsync(this@StationLocatorTabFragment)
        }
        binding.stationLocatorFAB.setClickListener {
            viewModel.fabClick()
        }

        binding.stationLocatorFilter.viewModel = MiniButtonViewModel.PrimaryMiniButtonViewModel(getString(R.string.station_locator_filter_button_tag), null, 0x100)

        // Taps on a disabled filter button are ignored, so filterStationsClicked runs only while
        // the button is enabled.
        binding.stationLocatorFilter.setSingleClickListener { clickedView: View ->
            if (!clickedView.isEnabled) return@setSingleClickListener
            viewModel.filterStationsClicked()
        }
        binding.stationLocatorShowList.setClickListener {
            viewModel.goToList()
        }
        binding.stationLocatorSearchBar.setClickListener {
            viewModel.focusSearchBar()
        }
        binding.stationLocatorShowStationsButton.viewModel = MiniButtonViewModel.PrimaryMiniButtonViewModel(getString(R.string.station_locator_show_area_button), null, 0x100)

        binding.stationLocatorShowStationsButton.setSingleClickListener { clickedView: View ->
            if (!clickedView.isEnabled) return@setSingleClickListener
            viewModel.showAreaButtonClick()
        }

        binding.stationLocatorSearchBar.setSearchBarEventListener(searchBarEventListener)
        // The hint depends on the car wash flag from the launch arguments; with no arguments the
        // regular station hint is used.
        binding.stationLocatorSearchBar.setInputHint(if (isCarWashMode()) getString(R.string.carwash_station_locator_search_here)!! else getString(R.string.station_locator_search_bar)!!)
        // Each of these three reads decodes the "data" argument again; with no arguments or no
        // params, all three fields stay null.
        savedSearchText = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.currentInput
        initialLocation = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.currentLocation
        searchInput = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.currentInput
    }

    ///// View

    override fun onMapMoveFinished() {
        // The search area button appears only when the presenter reports that the visible area has
        // changed. The camera moving flag is cleared in either case.
        if (presenter.isSearchAreaChanged()) {
            presenter.view.showSearchAreaButton(true)
        }
        presenter.isCameraMoving = false
    }

    /** The map's cancelled camera move ends the move as a finished one does. */
    override fun onCameraMoveCanceled() {
        onMapMoveFinished()
    }

    override fun hideSearchBar() {
        binding.stationLocatorSearchBar.gone()
    }

    @SuppressLint("MissingPermission")
    override fun showAddresses(stations: List<Station>, animate: Boolean) {
        // Old markers are removed first, so an empty list leaves the map with no markers and does
        // not move the camera.
        clearMarkers()
        if (stations.isNotEmpty()) {
            // The bounds are built only inside the non-empty branch, because
            // LatLngBounds.Builder.build throws when no point was included.
            val latLngBounds = LatLngBounds.builder()
            stations.forEach { location ->
                val latLng = LatLng(location.latitude, location.longitude)
                latLngBounds.include(latLng)
                // The anchor (0.5, 1) puts the bottom centre of the icon on the station's
                // position. If mapController is null or addMarker returns null, no marker is drawn
                // and nothing is stored.
                mapController?.addMarker(MarkerOptions().anchor(0.5f, 1f).apply {
                    icon(location.id.getIcon())
                    position(LatLng(location.latitude, location.longitude))
                    title(location.name)
                })?.apply {
                    // The markers map links each drawn marker to its station view model, so later
                    // taps on a marker can find the station.
                    markers[this] = location.toStationViewModel()
                }
            }
            // After the camera fits all stations, the presenter's searchOrigin becomes the camera
            // location, if there is one, so the next area comparison starts from this view.
            moveCameraToBoundsSafely(latLngBounds.build(), animate) {
                cameraLocation?.let { location ->
                    presenter.searchOrigin = location
                }
            }
        }
    }

    override fun clearSavedSearchText() {
        savedSearchText = null
    }

    override fun showAddress(station: Station, showFindMyStation: Boolean) {
        val cardView = binding.stationLocatorSelectedView

        // The listener is set
        cardView.setCardTitle(station.name)
        cardView.setCardAction(getString(R.string.station_locator_list_view_navigate_button))
        cardView.setCardActionIcon(R.drawable.ic_card_action_action_icon)
        cardView.setOnCardActionClickListener {
            viewModel.navigateClick(station)
        }
        cardView.setClickListener {
            viewModel.selectAddress(station, showFindMyStation)
        }

        // The text is set
        val description = station.addressLine
        // With a city, the card shows the city, then the HTML address line, then the country.
        // Without a city, the address line moves to the first subtitle and the other two subtitles
        // are hidden.
        if (station.address?.city != null) {
            cardView.setCardSubtitlePrimary(station.address.city)
            cardView.secondarySubtitleTextView.apply {
                text = HtmlUtils.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
                show()
            }
            cardView.setCardSubtitleTertiary(station.country)
        } else {
            cardView.primarySubtitleTextView.apply {
                text = HtmlUtils.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
                show()
            }
            cardView.secondarySubtitleTextView.gone()
            cardView.tertiarySubtitleTextView.gone()
        }

        // The view is show
        binding.stationLocatorSelectedView.show()
        // The selected card and the list link are never shown together; hideSelectedStation
        // reverses this pair.
        binding.stationLocatorShowList.gone()
        // Each visibility change here is followed by postRefresh, which puts the list link's
        // caption back into the loading state on a later main loop pass.
        postRefresh()
    }

    override fun hideSelectedStation() {
        binding.stationLocatorSelectedView.gone()
        binding.stationLocatorShowList.show()
        postRefresh()
    }

    override fun hideStationList() {
        binding.stationLocatorShowList.gone()
        postRefresh()
    }

    override fun refresh() {
        binding.stationLocatorShowList.show()
        // Shows the loading title and starts a dark to pale grey trail colour animation; dismiss
        // cancels that animation and restores the minimized title.
        binding.stationLocatorShowList.setTitleText(getString(R.string.station_locator_loading_state))
        binding.stationLocatorShowList.animateTrailColor(ShellTextView.TextViewColor.DARK_GREY, ShellTextView.TextViewColor.PALE_GREY)
        postRefresh()
    }

    override fun showRetry() {
        binding.stationLocatorSearchBar.setState(SearchBarState.INACTIVE)
    }

    override fun dismiss() {
        binding.stationLocatorShowList.apply {
            // The running colour animation is cancelled before the title and colour are set, so it
            // cannot overwrite the dark grey applied next.
            binding.trailCaption.colorAnimator?.cancel()
            setTitleText(getString(R.string.station_locator_minimized_link))
            title.textStyle = ShellTextView.TextViewStyle.SUBTITLE1
            title.setTextColor(ShellTextView.TextViewColor.DARK_GREY)
        }
    }

    /**
     * The marker takes the icon of the drawable id passed in and is kept in selectedStationId, so
     * selectAddress can later restore its pin.
     */
    override fun showMarkerInfo(marker: Marker, posToUnselect: Int) {
        marker.setIcon(posToUnselect.getIcon())
        selectedStationId = marker
    }

    /**
     * Display a no stations [Snackbar].
     */
    override fun showNoStationsSnackbar(hasFilters: Boolean) {
        // No snackbar is created while the fragment is not visible. The tracked key names the same
        // string that is shown.
        if (isVisible) {
            snackbar = createSnackbar(if (hasFilters) R.string.station_locator_filter_no_station_found else R.string.snackbar_no_stations_body)
            snackbar?.show {
                presenter.trackSnackBarError(if (hasFilters) "station_locator_filter_no_station_found" else "snackbar_no_stations_body")
                UnitValue.INSTANCE
            }
        }
    }

    override fun showLocationErrorSnackbar() {
        snackbar = createSnackbar(R.string.station_locator_error_location_snackbar_body)
        snackbar?.show {
            presenter.trackSnackBarError("station_locator_error_location_snackbar_body")
            UnitValue.INSTANCE
        }
    }

    /**
     * Resets the remembered marker to the station pin and forgets it. This does nothing if no
     * marker is remembered.
     */
    override fun selectAddress(station: Station) {
        selectedStationId?.setIcon(station.id.getIcon())
        selectedStationId = null
    }

    override fun showMessage(message: String) {
        binding.stationLocatorSearchBar.searchText = message
    }

    override fun onStop() {
        super.onStop()
        // onStop, onResume, onPause, onSaveInstanceState and onDestroyView each pass the matching
        // event to the map view, as MapView requires of its host.
        binding.stationLocatorMap.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.stationLocatorMap.onResume()
    }

    override fun onPause() {
        // On pause and on destroy, the map view is told before the base class handles the event.
        // On stop and on resume, it is told after.
        binding.stationLocatorMap.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state is saved only while the fragment has a view, because binding refers to
        // that view.
        if (view != null) binding.stationLocatorMap.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        binding.stationLocatorMap.onDestroy()
        super.onDestroyView()
    }

    override fun getSavedSearchText(): String? = savedSearchText

    override fun getSearchBarText(): String = binding.stationLocatorSearchBar.searchText

    /**
     * Whether the back button is shown.
     */
    override fun shouldShowBack(): Boolean = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.isBackAvailable == true

    override fun clearSearchText() {
        // Clears the edit text and hides the clear icon, so the bar does not keep a clear action
        // with no text.
        binding.stationLocatorSearchBar.binding.apply {
            shellSearchEditText.text?.clear()
            shellSearchCleanIcon.gone()
        }
    }

    override fun hideFilterButton() {
        binding.stationLocatorFilter.gone()
    }

    /**
     * Shared element transition of the search bar.
     */
    override fun getSearchTransitionOptions(): ActivityOptionsCompat? = activity?.let {
        // The shared element name "stationLocatorSearchBar" must match the one on the search
        // screen for the transition to animate. With no activity, the method returns null.
        ActivityOptionsCompat.makeSceneTransitionAnimation(it, Pair(binding.stationLocatorSearchBar, "stationLocatorSearchBar"))
    }

    /**
     * Overrides the exit of the search screen.
     *
     * @param resultCode the [StationLocatorSearchResultEnum] search result.
     */
    override fun setSearchResult(resultCode: StationLocatorSearchResultEnum, searchInputResult: SearchLocationState?) {
        // An unchanged location name counts as a back press. For example, launch input "Paris" and
        // result locationName "Paris" give RESULT_BACK_PRESSED, and a null input with a null
        // result also matches. Any other pair stores the result and its code.
        if (searchInput != searchInputResult?.locationName) {
            resultIntent = Intent().apply {
                putExtra("station_locator_search_input_result", searchInputResult)
                putExtra("station_locator_search_result", resultCode.ordinal)
            }
        } else {
            resultIntent = Intent().apply {
                putExtra("station_locator_search_result", StationLocatorSearchResultEnum.RESULT_BACK_PRESSED.ordinal)
            }
        }
    }

    override fun getSearchInput(): String? = searchInput
    override fun getInitialLocation(): Location2? = initialLocation
    override fun setFilterCount(count: Int) {
        // For example, 0 gives the plain tag, 7 gives the selected tag with "7", and 150 gives
        // "99+". Any count that is not 0 and not in 1..99, negatives included, also gives "99+".
        val filterText = if (count == 0) getString(R.string.station_locator_filter_button_tag) else if (count in 1..99) String.format(getString(R.string.station_locator_filter_button_tag_selected), count.toString()) else String.format(getString(R.string.station_locator_filter_button_tag_selected), "99+")
        binding.stationLocatorFilter.viewModel = MiniButtonViewModel.PrimaryMiniButtonViewModel(filterText, null, 0x100)
    }

    override fun clearInitialLocation() {
        initialLocation = null
    }

    fun postRefresh() {
        // Handler() uses the calling thread's looper, so the state change runs after the current
        // message instead of straight away.
        Handler().post {
            binding.stationLocatorShowList.state = TrailCaptionState.LOADING
        }
    }

    override fun isCarWashMode(): Boolean = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.isCarWash == true

    override fun showCarWashPrompt() {
        val rfModal = ConfirmDialogParams(header = getString(R.string.car_wash_locator_prompt_title), body = getString(R.string.car_wash_locator_prompt_body), imageResId = R.drawable.ill_carwash_stations_prompt, stickyButtonsViewModel = StickyButtonsViewModel(primaryButtonText = getString(R.string.car_wash_locator_prompt_button)))
        val fragmentRf = ConfirmDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("params", rfModal) }
        }
        // The dialog and its params are built first; with no activity the method returns without
        // showing anything.
        val manager = activity?.supportFragmentManager ?: return

        // Of the dialog callbacks, only showError does anything: it tracks the car wash info
        // prompt. setRating, close and showSuccess have empty bodies.
        fragmentRf.show(manager, object : ConfirmDialogListener {
            override fun showError() {
                presenter.navigator.trackCarWashInfoPrompt()
            }

            override fun setRating(rate: Int, fromInteraction: Boolean) {
            }

            override fun close() {
            }

            override fun showSuccess() {
            }
        })
    }

    override fun getAmenities(): List<Amenity>? = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.stationLocationLiteAmenityFilter

    fun getPreloadedFilters(): List<StationLocatorFilter>? = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.preloadedFilters
    override fun setEnabled(enabled: Boolean) {
        binding.stationLocatorFAB.apply {
            // Enabled means a black GPS icon; disabled means a red location disabled icon.
            // onLocationDenied uses the disabled form.
            iconColor = ContextCompat.getColor(requireContext(), if (enabled) R.color.black else R.color.red)
            fabImageResource = if (enabled) R.drawable.ic_gps_centersvg else R.drawable.ic_location_disabled
        }
    }

    override fun showSearchAreaButton(show: Boolean) {
        val button: View = binding.stationLocatorShowStationsButton
        if (show) {
            // Showing makes the button visible when the fade starts, so the fade to full alpha can
            // be seen. Hiding removes it from the layout only after the fade to zero ends.
            button.animate().alpha(1.0f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    button.show()
                }
            }).start()
        } else {
            button.animate().alpha(0.0f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    button.gone()
                }
            }).start()
        }
    }

    /**
     * Handles the result of the filter screen.
     *
     * @param requestCode the original request code of the filter screen.
     * @param resultCode the result code of the filter screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 with RESULT_OK and non-null data reaches performFilter; an Intent
        // without extras is ignored as well.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let { extras ->
                presenter.performFilter(extras.getSerializableCompat<StationLocatorFilter>("station_locator_filter_result"))
            }
        }
    }

    /*
     * The map presenter's calls on its view (StationLocatorView's third version; declared in no tab
     * version, each the plainest thing its name and the presenter's use imply).
     */
    private var skipAnimation = false

    /**
     * The stored flag is only written here.
     */
    override fun setSkipAnimation(skip: Boolean) {
        skipAnimation = skip
    }

    /**
     * The car wash locator: the presenter's "map mode" is what it hands on as the car wash flag (the station search's
     * SearchInput.carwash, the car wash tracker, the fetcher's per amenity car wash requests).
     */
    override fun isMapMode(): Boolean = isCarWashMode()

    /**
     * Location counts as ready exactly when the location permission is granted; requestLocation
     * asks for that permission.
     */
    override fun isLocationReady(): Boolean = hasLocationPermission()

    override fun requestLocation() {
        requestLocationPermission()
    }

    override fun showMap() {
        binding.stationLocatorMap.show()
    }

    /** As setEnabled(false): the location button shows the location as unavailable. */
    override fun onLocationDenied() {
        setEnabled(false)
    }

    /** The empty state is the no-stations snackbar. */
    override fun setEmptyStateVisible(visible: Boolean) {
        // Showing the empty state always uses the message for no filters, because false is passed
        // for hasFilters.
        if (visible) showNoStationsSnackbar(false) else dismissSnackbar()
    }

    /** The stations the activity handed over. */
    override fun getStations(): List<Station>? = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.extraStations

    /** The station the activity asked to preselect. */
    override fun getSelectedStationId(): String? = arguments?.getSerializableCompat<StationLocatorFragmentParams>("data")?.selectedStationId

    override fun showSelectionPanel() {
        binding.stationLocatorSelectedView.show()
    }

    override fun highlightStation(stationId: String) {
        // Selection by id is handed to selectStationById, which this file does not define.
        selectStationById(stationId)
    }

    /**
     * Stopping the loading state is the same as dismiss: the caption animation stops and the
     * minimized title returns.
     */
    override fun stopLoading() {
        dismiss()
    }

    /** A new search starts without the old markers and the last search's selected station (its card). */
    override fun resetSearch() {
        // The presenter's selected station is cleared before the markers are removed.
        presenter.clearSelectedStation()
        clearMarkers()
    }
}

/**
 * The marker icons (declared nowhere; written from the tab's calls, the plainest thing each implies):
 * a drawable id is that drawable, a station id the station pin.
 */
private fun Int.getIcon(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(this)

/**
 * The receiver string is not used, so every station id gets the same station pin drawable.
 */
private fun String.getIcon(): BitmapDescriptor = R.drawable.ic_station_pin.getIcon()
