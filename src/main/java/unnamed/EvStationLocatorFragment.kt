/*
 * Shows EV charging stations on a map tab and reacts to the user's taps on the map, its markers,
 * chips and buttons. Each station becomes a marker whose icon is an inflated layout drawn into a
 * bitmap, and the markers map links each marker back to its StationViewModel. Selecting a marker
 * stores it in selectedStationId and swaps its icon and anchor; selectAddress later swaps them
 * back and clears it. Any change to whether the card or caption is visible ends in postRefresh,
 * which recomputes the map padding. The MapView's lifecycle is forwarded from onViewCreated,
 * onResume, onPause and onDestroyView, and the Station overloads convert to StationViewModel and
 * delegate.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.updatePaddingRelative

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telnono.b2c.designsystem.button.MiniButtonViewModel
import com.telnono.b2c.designsystem.card.beakcard.ShellBeakCard
import com.telnono.b2c.designsystem.chip.ShellChip
import com.telnono.b2c.designsystem.chip.ShellChipAdapter
import com.telnono.b2c.designsystem.chip.ShellChipItem
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.search.SearchBarState
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed
import com.shell.sitibv.motorist.america.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EvStationLocatorFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EvStationLocatorBinding = EvStationLocatorBinding::inflate,
) : StationLocatorFragment<EvStationLocatorBinding, EvStationLocatorViewModel>(), EvStationLocatorView {

    /**
     * Holds the card built by showBeakCard so that dismissBeakCard can close it; it stays null
     * until the first card is shown and keeps the last card after dismissal.
     */
    private var beakCardPopup: BeakCard? = null
    override fun getSearchBarText(): String
        = binding.evStationLocatorSearchBar.searchText
    /**
     * Koin builds the view model with this fragment as its parameter; presenter hands back that
     * same instance, so the base class and this class share one object.
     */
    override val viewModel: EvStationLocatorViewModel by inject { parametersOf(this) }
    override val presenter: EvStationLocatorViewModel get() = viewModel
    /**
     * The adapter calls back with the chip's id and its new selection state;
     * onUserFilterChipSelected uses that id as an index into chipList.
     */
    private val chipAdapter: ShellChipAdapter = ShellChipAdapter(::onUserFilterChipSelected)

    /**
     * Chip positions are fixed: 0 means only available charger posts, 1 means only Shell Recharge
     * stations, and 2 means 50 kW speed. For example, with chip 0 selected and chip 2 not,
     * onlyAvailableChargerPosts becomes true, onlyShellRechargeStations false, and speeds is
     * emptied. Selecting chip 2 replaces speeds with a list holding only SPEED_50KW. The chip
     * state changes even when filterData is null, but then no filter command runs. chipList needs
     * at least three entries, or indexing throws.
     */
    private fun onUserFilterChipSelected(id: Int, isSelected: Boolean) {
        with(viewModel) {
            when {
                isSelected -> {
                    chipList[id].state = ShellChip.State.SELECTED
                    // Analytics records only selections, not deselections.
                    analyticsController.trackChipFilter(id)
                }
                else -> {
                    chipList[id].state = null
                }
            }
            with(filterData) {
                this?.onlyAvailableChargerPosts = chipList[0].state == ShellChip.State.SELECTED
                this?.onlyShellRechargeStations = chipList[1].state == ShellChip.State.SELECTED
                if (chipList[2].state == ShellChip.State.SELECTED) {
                    this?.speeds = mutableListOf(EvConnectorSpeed.SPEED_50KW)
                } else {
                    this?.speeds?.clear()
                }
            }
            filterData?.let {
                filterDataCommand.filter = it
                executor.execute(filterDataCommand, filterUpdatedCallback())
            }
        }
    }

    /** A marker's station is the tab's own (its view model's), not one of the base's fuel stations. */
    override fun onInfoWindowClick(marker: Marker) {
        // A marker that is not in the markers map is ignored. A known one selects its station
        // without moving the camera and takes the station's selected drawable.
        markers[marker]?.let {
            viewModel.selectStation(it, false)
            showMarkerInfo(marker, it.selectedDrawableRes)
        }
    }

    /** A map tap puts the selected station's marker back and hides its card, as the base does for its own stations. */
    override fun onMapClick(latLng: LatLng) {
        // This runs only while a station is selected. The selection is cleared first, and the old
        // station then rebuilds the normal icon of the marker still held in selectedStationId.
        viewModel.selectedEvStation?.let {
            viewModel.selectedEvStation = null
            selectAddress(it)
            hideLoading()
            showSearchAreaButton(viewModel.isFarFromOrigin())
        }
    }

    /**
     * A cancelled camera move can reveal the search-area button but never hides it; it always
     * drops the station focus flag.
     */
    override fun onCameraMoveCanceled() {
        with(viewModel) {
            if (isFarFromOrigin()) {
                view.showSearchAreaButton(true)
            }
            isStationFocused = false
        }
    }

    override fun setChipList(updatedChipList: List<ShellChipItem>) {
        chipAdapter.apply {
            submitList(
                updatedChipList,
                isEnabled = false,
                clearSelection = false,
                forceHorizontalOrientation = true,
            )
        }
    }

    /**
     * This hides only the selected-station card. The padding refresh then lets the map's bottom
     * edge fall back to the caption, or to 0.
     */
    override fun hideLoading() {
        with(binding) {
            evStationLocatorSelectedView.gone()
            postRefresh()
        }
    }

    override fun showMarkerInfo(marker: Marker, id: Int) {
        // selectedStationId holds a Marker, not an id. selectAddress reads it to undo this swap
        // and then sets it to null.
        selectedStationId = marker
        // The marker's icon is swapped for the resource icon, made fully opaque, and anchored at
        // 0.8 of its height. selectAddress reverses this with the bitmap icon and anchor 0.4.
        marker.setIcon(BitmapDescriptorFactory.fromResource(id))
        selectedStationId?.setAlpha(1f)
        selectedStationId?.setAnchor(0.5f, 0.8f)
    }

    /**
     * The filter view model travels as a Serializable under ARGUMENT_PARAMS. In the listener only
     * showError does anything, which is to close the sheet; the other callbacks are empty.
     */
    override fun openFilters(filterViewModel: ShellDialogViewModel) {
        val bottomSheet = FilterBottomSheet()
        bottomSheet.arguments = Bundle().apply {
            putSerializable(ARGUMENT_PARAMS, filterViewModel)
        }
        activity?.supportFragmentManager?.let {
            bottomSheet.show(
                it,
                object : RatingFeedbackView {
                    override fun close() {
                    }

                    override fun showSuccess() {
                    }

                    override fun showError() {
                        bottomSheet.dismiss()
                    }

                    override fun setRating(ratingCount: Int, isFilled: Boolean) {
                    }
                },
            )
        }
    }

    /**
     * A new bitmap is built on every call, so showStations renders one bitmap per station. Both
     * findViewById calls use !!, so the call throws if marker_ev lacks either id. An empty label
     * hides the label view rather than showing blank text.
     */
    fun createMarkerBitmap(resId: Int, label: String): Bitmap {
        val markerView = LayoutInflater.from(requireContext()).inflate(R.layout.marker_ev, null)
        val img = markerView.findViewById<ShellIcon>(R.id.ev_marker_icon)!!
        img.setImageResource(resId)
        val tv = markerView.findViewById<ShellTextView>(R.id.ev_marker_label)!!
        if (label.isEmpty()) {
            tv.gone()
        } else {
            tv.text = label
            tv.visible()
        }
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the view takes its wrap-content
        // size. Layout must follow before draw, or the view would paint at zero size.
        markerView.measure(0, 0)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        val b = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // A freshly created bitmap is fully transparent, and SRC_IN keeps the source only where
        // the destination already has alpha, so the pixels stay transparent before the view is
        // drawn.
        c.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        markerView.draw(c)
        return b
    }

    fun postRefresh() {
        // The padding update is posted to the main looper instead of running inline, so it reads
        // view positions after the calling code has finished changing visibilities.
        Handler(Looper.getMainLooper()).post {
            updateMapPadding()
        }
    }

    /**
     * The map's padding keeps its content clear of the search bar above and of the card or caption
     * below (declared nowhere; written from postRefresh's call).
     */
    private fun updateMapPadding() {
        with(binding) {
            // The card is checked before the list caption, so the card wins when both are visible.
            val bottomView = listOf(evStationLocatorSelectedView, evStationLocatorShowList).firstOrNull { it.visibility == View.VISIBLE }
            // For example, with a root 2000 px tall and the visible card's top at 1600, the bottom
            // padding is 400; the top padding equals the search bar's bottom edge. Nothing happens
            // while mapController is null.
            mapController?.setPadding(0, evStationLocatorSearchBar.bottom, 0, bottomView?.let { root.height - it.top } ?: 0)
        }
    }

    /**
     * Keeps the search bar below the screen's top bar of [topInset] pixels (declared nowhere; written
     * from the screen's call, as the fuel station locator pads its tab's search bar).
     */
    fun applyLayoutInsets(topInset: Float) {
        // The inset is truncated, so 24.9 becomes 24 px.
        binding.evStationLocatorSearchBar.updatePaddingRelative(top = topInset.toInt())
    }

    override fun clearSearchText() {
        binding.evStationLocatorSearchBar.clearContent()
    }

    override fun getSearchTransitionOptions(): ActivityOptionsCompat? {
        // This returns null when the fragment has no activity. The receiving screen must use the
        // same transition name for the search bar to animate across.
        return activity?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                it,
                Pair<View, String>(binding.evStationLocatorSearchBar, "stationLocatorSearchBar"),
            )
        }
    }

    /**
     * The card is filled from EvStationMapper's mapping of the station. Its action click tracks a
     * call event, and a tap on the card passes the moveCamera flag on to onCardSelected. Because
     * the card becomes visible, the padding is refreshed afterwards.
     */
    override fun showAddress(station: StationViewModel, moveCamera: Boolean) {
        with(binding.evStationLocatorSelectedView) {
            setUpWithViewModel(EvStationMapper.toStationCard(station))
            setOnCardActionClickListener {
                viewModel.trackCallStationEvent(station)
            }
            setSingleClickListener {
                viewModel.onCardSelected(station, moveCamera)
            }
            visible()
        }
        postRefresh()
    }

    override fun selectAddress(stationViewModel: StationViewModel) {
        // The normal bitmap is rebuilt from the station passed in, with a null label becoming
        // empty and so hidden. Anchor 0.4 matches the one showStations uses, so a deselected
        // marker sits where it first did. With selectedStationId null, the whole call does
        // nothing.
        selectedStationId?.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                createMarkerBitmap(
                    stationViewModel.markerIcon,
                    stationViewModel.markerLabel.orEmpty(),
                ),
            ),
        )
        selectedStationId?.setAlpha(1f)
        selectedStationId?.setAnchor(0.5f, 0.4f)
        selectedStationId = null
    }

    override fun dismiss() {
        with(binding.evStationLocatorShowList) {
            // Any running trail-caption color animation is cancelled before the title's text,
            // style and color are reset. The hidden caption therefore starts from its minimized
            // look the next time it is shown.
            binding.trailCaption.colorAnimator?.cancel()
            setTitleText(getString(R.string.station_locator_minimized_link))
            title.textStyle = ShellTextView.TextViewStyle.SUBTITLE1
            title.setTextColor(ShellTextView.TextViewColor.DARK_GREY)
            gone()
            postRefresh()
        }
    }

    override fun refresh() {
        // This makes the caption visible with the searching text, fades its color from dark to
        // pale grey, and refreshes the padding for the newly visible caption.
        with(binding.evStationLocatorShowList) {
            visible()
            setTitleText(getString(R.string.ev_station_locator_searching))
            animateTrailColor(
                startColor = ShellTextView.TextViewColor.DARK_GREY,
                endColor = ShellTextView.TextViewColor.PALE_GREY,
            )
            postRefresh()
        }
    }

    override fun showMessage(text: String) {
        // The message is written into the search bar's text, not shown in a separate view.
        binding.evStationLocatorSearchBar.searchText = text
    }

    override fun onDestroyView() {
        // The MapView is destroyed before the base fragment's own teardown runs.
        binding.evStationLocatorMap.onDestroy()
        super.onDestroyView()
    }

    override fun showNoStationsFound() {
        if (isVisible) {
            snackbar = createSnackbar(R.string.ev_station_locator_no_stations_found)?.apply {
                show(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The map resumes after the fragment, and onPause below pauses it before the fragment,
        // mirroring that order.
        binding.evStationLocatorMap.onResume()
    }

    override fun onPause() {
        binding.evStationLocatorMap.onPause()
        super.onPause()
    }

    override fun showRetry() {
        // A retry state only sets the search bar to INACTIVE.
        binding.evStationLocatorSearchBar.setState(SearchBarState.INACTIVE)
    }

    @SuppressLint("MissingPermission")
    override fun showStations(stations: List<StationViewModel>, shouldAnimate: Boolean) {
        // Old markers are cleared first. With an empty list the method stops there, leaving the
        // camera where it is.
        clearMarkers()
        if (stations.isNotEmpty()) {
            val cameraBoundsBuilder = LatLngBounds.Builder()
            stations.forEach { station ->
                cameraBoundsBuilder.include(LatLng(station.latitude, station.longitude))
                val marker = mapController?.addMarker(
                    MarkerOptions()
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                createMarkerBitmap(
                                    station.markerIcon,
                                    station.markerLabel.orEmpty(),
                                ),
                            ),
                        )
                        .position(LatLng(station.latitude, station.longitude))
                        .title(station.name)
                        .anchor(0.5f, 0.4f),
                )
                // Only markers that mapController actually added go into markers, so an
                // info-window click can resolve only those.
                marker?.let {
                    markers[marker] = station
                }
            }
            // For example, stations at (52, 4) and (53, 5) give bounds from (52, 4) to (53, 5).
            // Once the camera has moved, the camera location becomes the presenter's searchOrigin.
            moveCameraToBoundsSafely(cameraBoundsBuilder.build(), shouldAnimate) {
                cameraLocation?.let {
                    presenter?.searchOrigin = it
                }
            }
        }
    }

    /**
     * MapView.onCreate must receive the saved state before getMapAsync, and the map's callback
     * comes back to this fragment. The chip adapter is attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            evStationLocatorShowStationsButton.viewModel =
                MiniButtonViewModel.PrimaryMiniButtonViewModel(getString(R.string.station_locator_show_area_button), null, 0x100)
            evStationLocatorShowStationsButton.setSingleClickListener {
                viewModel.analyticsController.trackShowAreaClick(false)
                // "Search this area": the stations around the map's centre (another version shifted the
                // camera by fractions of the map height, with helpers declared nowhere).
                cameraLocation?.let { viewModel.search(it) }
            }
            evStationLocatorFAB.setSingleClickListener {
                viewModel.fetchCurrentLocation()
            }
            evStationLocatorFilter.viewModel =
                MiniButtonViewModel.PrimaryMiniButtonViewModel(getString(R.string.station_locator_filter_button_tag), null, 0x100)
            evStationLocatorFilter.setSingleClickListener {
                viewModel.getFilters()
            }
            evStationLocatorSearchBar.setSingleClickListener {
                // The search screen opens only while the fragment is attached to an activity; the
                // animation is paused before tracking and navigation.
                activity?.let { activity ->
                    viewModel.pauseAnimation()
                    viewModel.analyticsController.trackSearchClick()
                    // The search screen is this version's search route (as the fuel locator's search
                    // bar); another version's guest journey tracking, search intent helper and its
                    // first-time flags are declared nowhere.
                    viewModel.openSearch()
                }
            }
            evStationLocatorInfo.setSingleClickListener {
                // The charger id search (another version's QR scanner route is declared nowhere).
                viewModel.mapView.openEvManualFilter()
            }
            evStationLocatorSearchBar.setSearchBarEventListener(searchBarEventListener)
            evStationLocatorSearchBar.setInputHint(getString(R.string.ev_station_locator_search_here))
            evStationLocatorMap.onCreate(savedInstanceState)
            evStationLocatorMap.getMapAsync(this@EvStationLocatorFragment)
            evStationLocatorScrollableChipsGroup.adapter = chipAdapter
        }
    }

    override fun dismissBeakCard() {
        // This does nothing when no card has been shown.
        beakCardPopup?.dismiss()
    }

    override fun setEnabled(enabled: Boolean) {
        // Enabled gives a black icon with the GPS-centre drawable, and disabled gives a red icon
        // with the location-disabled drawable.
        val color = when (enabled) {
            true -> ColorCompat.getColor(requireActivity(), R.color.black)
            else -> ColorCompat.getColor(requireActivity(), R.color.red)
        }

        binding.evStationLocatorFAB.iconColor = color

        binding.evStationLocatorFAB.fabImageResource =
            when (enabled) {
                true -> R.drawable.ic_gps_centersvg
                else -> R.drawable.ic_location_disabled
            }
    }

    override fun showSearchAreaButton(isVisible: Boolean) {
        // Both branches reuse the view's single ViewPropertyAnimator, so each call replaces the
        // listener of the previous fade. Hiding sets the button to GONE only when the fade to 0
        // ends.
        with(binding.evStationLocatorShowStationsButton) {
            when (isVisible) {
                true -> {
                    animate().alpha(1f)
                        .setListener(
                            AlphaResetAnimatorListener(this),
                        )
                }
                else -> {
                    animate().alpha(0f)
                        .setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) { visibility = View.GONE }
                            },
                        )
                }
            }.start()
        }
    }

    /**
     * The parameter named viewModel hides the fragment's own property, so the link click reaches
     * the fragment's view model through this@EvStationLocatorFragment. The anchor is the search
     * bar's extra icon, found by id and asserted with !!. The overlay swallows every touch. For
     * example, with the anchor at screen y 300 and 48 px tall, the top padding is 348.
     */
    override fun showBeakCard(viewModel: EvseIdOverlayProvider.EvseIdOverlayCardViewModel) {
        val hostActivity = requireActivity()
        val beakCardBuilder = BeakCard.Builder(hostActivity)
        val anchor = requireView().findViewById<View>(R.id.shellSearchBarExtraIconLayout)!!
        val shape = RoundRectRippleEffect(anchor.height, anchor.width, viewModel.borderRadius)
        val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
        // The card is laid out just below the anchor icon.
        val top = location[1] + anchor.height
        val inflater = layoutInflater
        val overlayLayout = FrameLayout(requireContext())
        overlayLayout.setOnTouchListener { _, _ -> true }
        overlayLayout.setPadding(0, top, 0, 0)
        // inflate with a root attaches the layout to overlayLayout and returns overlayLayout, so
        // overlay is the whole overlay container that the spotlight target later receives.
        val overlay = inflater.inflate(viewModel.baseLayoutId, overlayLayout)
        overlay.findViewById<ShellBeakCard>(R.id.beakcard)!!.run {
            setTitleText(viewModel.title)
            setBodyText(viewModel.body)
            setOnLinkClickListener { _, _ -> this@EvStationLocatorFragment.viewModel.onBeakCardLinkClicked() }
            setOnPrimaryButtonClickListener(null)
            setStickyButtonsViewModel(viewModel.stickyButton)
            setOnCloseIconClickListener { dismissBeakCard() }
        }
        val targetListener = BeakCardTargetListener(this)
        val targetBuilder = SpotlightTarget.ViewAnchorHelper()
        // The spotlight point and effect are taken from the same anchor that placed the card, so
        // the highlight and the card line up.
        targetBuilder.updateAnchorFromView(anchor)
        beakCardBuilder.setTargets(
            listOf(
                SpotlightTarget(targetBuilder.originalPoint, shape, targetBuilder.effect, overlay, targetListener),
            ),
        )
        beakCardBuilder.backgroundColor = ColorCompat.getColor(hostActivity, R.color.beakCardBackGround)
        beakCardPopup = beakCardBuilder.build().also { it.show() }
        // Another version then ran a command of its view model, with no callback, once the card was
        // visible (declared nowhere).
    }

    override fun setSkipAnimation(isChecked: Boolean) {
        // When unchecked, 0 is passed instead of a drawable resource.
        binding.evStationLocatorSearchBar.setExtraButtonIcon(
            when (isChecked) {
                true -> R.drawable.ic_charging_point
                else -> 0
            },
        )
        // Another version then stored the choice with a command and callback declared nowhere.
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This acts only on REQUEST_EV_FILTERS with RESULT_OK, non-null data, and an extras flag
        // that is explicitly true; a missing flag counts as false.
        if (requestCode == REQUEST_EV_FILTERS &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            if (data.extras?.getBoolean(ARGUMENT_FILTERS_UPDATED_RESULT, false) == true) {
                viewModel.apply {
                    // The filter update runs first. The selected station and ssManager are then
                    // cleared, and a new search starts around locationCache when one is known.
                    executor.execute(updateFilter, clearOnFinish())
                    clearSelectedStation()
                    ssManager.clear()
                    locationCache?.let {
                        search(it)
                    }
                }
            }
        }
    }

    /*
     * The station locator map's contract in this version's Station (its base presenter's calls); the
     * EV tab shows a station as the StationViewModel its own members take.
     */
    override fun hideSelectedStation() {
        // Only the card is hidden and the padding refreshed; the selected marker keeps its swapped
        // icon.
        hideLoading()
    }

    /**
     * Each Station overload converts through toStationViewModel and calls the StationViewModel
     * version, which Kotlin picks by parameter type.
     */
    override fun showAddress(station: Station, showFindMyStation: Boolean) = showAddress(station.toStationViewModel(), showFindMyStation)

    override fun selectAddress(station: Station) = selectAddress(station.toStationViewModel())

    override fun showAddresses(stations: List<Station>, animate: Boolean) = showStations(stations.map { it.toStationViewModel() }, animate)

    /**
     * REQUEST_EV_FILTERS and ARGUMENT_FILTERS_UPDATED_RESULT are matched in onActivityResult, and
     * ARGUMENT_PARAMS keys the filter bundle in openFilters.
     */
    companion object {
        private const val ARGUMENT_PARAMS = "params"
        private const val REQUEST_EV_FILTERS = 2001
        private const val ARGUMENT_FILTERS_UPDATED_RESULT = "EvFiltersUpdatedResult"
    }
}
