/*
 * Drives an abstract station-locator map screen that routes map, permission, dialog and search
 * events to the presenter and applies its requests to the map. onMapReady stores the GoogleMap in
 * mapController, registers this fragment as its listener, hides the built-in map controls and then
 * asks the presenter to show the default region. Until then mapController is null, and every map
 * call is skipped through a null check. Camera moves that throw before the map can handle them are
 * retried from setOnMapLoadedCallback. The markers map links each placed Marker to its
 * StationViewModel for clicks and selection by id, and subclasses supply the presenter and
 * showMarkerInfo.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.presentation.stationlocator.base.StationLocatorBasePresenter
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum
import com.shell.sitibv.motorist.america.R
import org.koin.core.parameter.parametersOf
import java.util.HashMap

@Suppress("LargeClass")
abstract class StationLocatorFragment<VB : ViewProvider, T : StationLocatorBasePresenter<*>> : ContentInsetsFragment<VB>(),
    PermissionResultListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraMoveCanceledListener,
    OnMapReadyCallback,
    NavigationOptions,
    WelcomeScreenView {

    /**
     * Holds a snackbar only so dismissSnackbar can dismiss it and drop it; createSnackbar returns
     * a new one without storing it here.
     */
    var snackbar: ShellSnackbar? = null
    /**
     * Stays null until onMapReady; every use goes through ?. so map calls made earlier silently do
     * nothing.
     */
    var mapController: GoogleMap? = null
    /**
     * Holds a Marker; clearMarkers resets it to null together with the map's overlays.
     */
    var selectedStationId: Marker? = null
    /**
     * Filled by subclasses as markers are placed and emptied only by clearMarkers. Iteration order
     * is unspecified, so a lookup by id that matches several entries may return any of them.
     */
    val markers = HashMap<Marker, StationViewModel>()

    /**
     * Both callers in this class pass the station's selectedDrawableRes as the second argument.
     */
    abstract fun showMarkerInfo(marker: Marker, index: Int)

    /**
     * Fetches a PermissionViewModel from the Koin scope on every call and stores it on the host
     * activity before returning it. The fragment must be attached to a BaseActivity, or the cast
     * throws.
     */
    fun getLocationViewModel(): PermissionViewModel {
        val baseActivity = activity as BaseActivity
        // The view model is built with this fragment and the host activity as its parameters.
        baseActivity.permissionViewModel = getKoinScope().get<PermissionViewModel>(parameters = {
            parametersOf(this, activity as BaseActivity)
        })
        return (activity as BaseActivity).permissionViewModel
    }

    abstract override val presenter: StationLocatorBasePresenter<*>?

    fun selectStationById(stationId: String) {
        val mapIterator = markers.iterator()
        while (mapIterator.hasNext()) {
            val marker = mapIterator.next()
            if (marker.value.id == stationId) {
                showMarkerInfo(marker.key, marker.value.selectedDrawableRes)
                // Stops at the first match, so only one marker's info is shown.
                break
            }
        }
    }

    /**
     * Reads the permissionViewModel already stored on the activity instead of fetching a new one,
     * so getLocationViewModel must have run earlier.
     */
    override fun isApproximateLocationGranted(): Boolean {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return (activity as BaseActivity)
                .permissionViewModel
                .shouldShowRationale(PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // On API 30 (R) and below the answer is always false.
        return false
    }

    /**
     * Unlike isApproximateLocationGranted, this fetches and stores a fresh view model first.
     */
    override fun hasLocationPermission(): Boolean {
        return getLocationViewModel().shouldShowRationale(
            PERMISSION_REQUEST_CODE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * The request code and the granted permissions are not checked; any grant reaches the
     * presenter.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: Array<out String>) {
        presenter?.onPermissionGranted()
    }

    override fun requestLocationPermission() {
        getLocationViewModel().onPermissionsGranted(
            PERMISSION_REQUEST_CODE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Unlike onRationaleRequired, this records the DENIED state and shows a dialog only when the
     * approximate check passes; otherwise the view just stays disabled with progress shown.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: Array<out String>) {
        presenter?.run {
            view.setEnabled(false)
            permissionState = StationLocatorBasePresenter.LocationPermissionState.DENIED
            showProgress()
            if (view.isApproximateLocationGranted()) {
                tracker.trackLocationPermission(true)
                view.showLocationDialog(
                    LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                )
            }
        }
    }

    /**
     * Always shows a dialog: the payments-style prompt when the approximate check passes,
     * otherwise the plain location prompt, each tracked with the matching flag.
     */
    override fun onRationaleRequired(requestCode: Int, perms: Array<out String>) {
        presenter?.run {
            view.setEnabled(false)
            showProgress()
            if (view.isApproximateLocationGranted()) {
                tracker.trackLocationPermission(true)
                view.showLocationDialog(
                    LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                )
            } else {
                tracker.trackLocationPermission(false)
                view.showLocationDialog(LocationPromptContent.LocationPrompt.DEFAULT)
            }
        }
    }

    /**
     * Returns null when the fragment has no activity. The snackbar is anchored to the activity's
     * content view with a 92 dp margin, and its action only dismisses it.
     */
    fun createSnackbar(message: Int): ShellSnackbar? = activity?.run {
        val content = findViewById<View>(android.R.id.content)
        ShellSnackbar.makeWithTextRes(content as ViewGroup, message) { snackbar ->
            snackbar.setDuration(-1)
            snackbar.setMargin(dpToPx(92).toInt())
            snackbar.setActionButtonText(
                R.string.snackbar_no_stations_dismiss,
                { snackbar.dismiss() }
            )
        }
    }

    /**
     * Each map call below is wrapped separately, so the first failure stops the rest of the setup.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapController = googleMap
        googleMap.setOnInfoWindowClickListener(this)
        try {
            googleMap.setOnMapClickListener(this)
        } catch (e: RemoteException) {
            // Rethrows the checked RemoteException as an unchecked RuntimeRemoteException, so it
            // propagates instead of being swallowed; the same pattern recurs below.
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.setOnCameraMoveCanceledListener(this)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.uiSettings.isMapToolbarEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.uiSettings.isZoomControlsEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.uiSettings.isIndoorLevelPickerEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Runs last, after mapController is set, so the camera move it leads to can find the map.
        presenter?.showDefaultRegion()
    }

    /**
     * Turns the my-location layer on or off to follow the terms flag; nothing happens before the
     * map is ready.
     */
    @SuppressLint("MissingPermission")
    override fun setTermsAccepted(isTermsAccepted: Boolean) {
        mapController?.let {
            try {
                it.isMyLocationEnabled = isTermsAccepted
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    override fun showSearchNotWorking() {
        showSearchPopup(
            R.string.station_locator_search_not_working_title,
            R.string.station_locator_search_not_working_body
        )
    }

    /**
     * Clears the selection, the map's overlays and the markers map together, so no entry outlives
     * its marker.
     */
    fun clearMarkers() {
        selectedStationId = null
        mapController?.let {
            try {
                it.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        markers.clear()
    }

    /**
     * zoomIn gives zoom 9; otherwise zoom stays null and moveCamera keeps the current zoom. If
     * mapController is null nothing throws, so no retry is registered.
     */
    override fun moveToLocation(location: Location2, zoomIn: Boolean) {
        val latLng = LatLng(location.latitude, location.longitude)
        val zoom = if (zoomIn) 9f else null
        try {
            moveCamera(latLng, zoom)
        } catch (e: Exception) {
            // The map is not ready yet, retry once it has loaded
            mapController?.setOnMapLoadedCallback(RetryMoveCamera(this, latLng, zoom))
        }
    }

    /**
     * A null zoom only recentres the camera; a non-null zoom also sets that zoom.
     */
    fun moveCamera(latLng: LatLng, zoom: Float?) {
        mapController?.let { map ->
            val cameraUpdate = if (zoom != null) {
                CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            } else {
                try {
                    CameraUpdateFactory.newLatLng(latLng)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            map.moveCamera(cameraUpdate)
        }
    }

    /**
     * Any exception from moveCameraToBounds causes a MapBoundsAnimation, holding the same bounds,
     * isShow and jg, to be registered for when the map has loaded.
     */
    fun moveCameraToBoundsSafely(
        bounds: LatLngBounds,
        isShow: Boolean,
        jg: () -> Unit
    ) {
        try {
            moveCameraToBounds(bounds, isShow, jg)
        } catch (e: Exception) {
            // The map is not ready yet, retry once it has loaded
            mapController?.run {
                setOnMapLoadedCallback(MapBoundsAnimation(this@StationLocatorFragment, bounds, isShow, jg))
            }
        }
    }

    fun moveCameraToBounds(
        bounds: LatLngBounds,
        isShow: Boolean,
        jg: () -> Unit
    ) {
        // Location.distanceBetween writes the distance between the two corners into results[0].
        val results = FloatArray(1)
        Location.distanceBetween(
            bounds.southwest.latitude,
            bounds.southwest.longitude,
            bounds.northeast.latitude,
            bounds.northeast.longitude,
            results
        )
        // Below 300 m the camera centres on the midpoint at zoom 17. Latitudes are averaged. When
        // the southwest longitude is larger, 360 is added before averaging: 179.9 and -179.9 give
        // (179.9 + 360 - 179.9) / 2 = 180, while 4.000 and 4.002 give 4.001.
        val cameraUpdate = if (results[0] < 300f) {
            // Small bounds: zoom in on the center, wrapping the longitude across the antimeridian
            val centroid = LatLng(
                (bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (if (bounds.southwest.longitude > bounds.northeast.longitude) bounds.southwest.longitude + 360 + bounds.northeast.longitude else bounds.southwest.longitude + bounds.northeast.longitude) / 2
            )
            CameraUpdateFactory.newLatLngZoom(
                centroid,
                17f
            )
        } else {
            try {
                // Larger bounds are fitted to the map with zero padding.
                CameraUpdateFactory.newLatLngBounds(bounds, 0)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        val update = cameraUpdate
        // When animating, jg runs only from onFinish, so a cancelled animation or a null map means
        // it never runs. The instant move below runs jg synchronously even when mapController is
        // null.
        if (isShow) {
            mapController?.let {
                val callback = object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        jg()
                    }

                    override fun onCancel() {}
                }
                try {
                    it.animateCamera(update, callback)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        } else {
            mapController?.let {
                try {
                    it.moveCamera(update)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            jg()
        }
    }

    /**
     * Does nothing when no snackbar is held; clearing the field stops a second dismiss on the same
     * instance.
     */
    fun dismissSnackbar() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    /**
     * The settings action tracks "Settings" and opens the app settings. The other action tracks
     * "No, thanks" for the payments prompt and "Cancel" for any other prompt. The button colour
     * comes from ConfigToggle: teal when enabled, yellow otherwise.
     */
    override fun showLocationDialog(type: LocationPromptContent) {
        // The trailing Unit makes each lambda return Unit even when presenter is null and run
        // yields null.
        val visibilityChangeTask = {
            presenter?.run {
                tracker.trackPermissionTile("Settings", type == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                mapView.openAppSettings()
            }
            Unit
        }
        val callBack = {
            presenter?.run {
                val isPrecisePrompt = type == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                val actionLabel =
                    if (isPrecisePrompt)
                        "No, thanks"
                    else
                        "Cancel"
                tracker.trackPermissionTile(actionLabel, isPrecisePrompt)
            }
            Unit
        }

        val dialog = DialogComponent.createDialog(
            DialogComponent(),
            type,
            false,
            if (getKoinScope().get<ConfigToggle>().isEnabled()) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW,
            ResultSupplier(visibilityChangeTask),
            ResultSupplier(callBack),
            0
        )
        // The dialog is shown only while the fragment has an activity.
        activity?.supportFragmentManager?.let {
            dialog.show(it, null as RatingFeedbackView?)
        }
    }

    /**
     * Clicks on markers missing from the markers map are ignored; otherwise the presenter selects
     * the station before its info is shown.
     */
    override fun onInfoWindowClick(marker: Marker) {
        markers[marker]?.let {
            presenter?.selectStation(it.id)
            showMarkerInfo(marker, it.selectedDrawableRes)
        }
    }

    override fun showNoResults() {
        showSearchPopup(
            R.string.station_locator_no_result_title,
            R.string.station_locator_no_result_body
        )
    }

    /**
     * Passes the header, body and button texts to the popup as a serializable "params" argument.
     * Nothing is shown without an activity.
     */
    fun showSearchPopup(title: Int, body: Int) {
        val popup = FilterBottomSheet()
        popup.apply {
            arguments = Bundle().apply {
                putSerializable(
                    "params",
                    // The texts are this screen's: inside the popup's apply, a bare getString is the popup's, not attached yet.
                    ShellDialogViewModel(
                        header = this@StationLocatorFragment.getString(title),
                        body = this@StationLocatorFragment.getString(body),
                        stickyButtonsViewModel = StickyButtonsViewModel(
                            this@StationLocatorFragment.getString(R.string.station_locator_search_popup_button)
                        )
                    )
                )
            }
        }
        activity?.supportFragmentManager?.let {
            popup.show(it, null as RatingFeedbackView?)
        }
    }

    /**
     * Returns null when the map is not ready or has no camera position; otherwise it copies the
     * camera target's coordinates.
     */
    override fun getCameraLocation(): Location2? {
        val target = mapController?.let { map ->
            val position: CameraPosition? = try {
                map.cameraPosition
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            position?.target
        }
        return target?.run { Location2(latitude, longitude) }
    }

    /**
     * The clicked position is not used. A click only matters while a station is selected: it
     * clears the selection and shows the search-area button depending on isFarFromOrigin.
     */
    override fun onMapClick(latLng: LatLng) {
        presenter?.run {
            selectedStation?.let {
                clearSelectedStation()
                view.showSearchAreaButton(isFarFromOrigin())
            }
        }
    }

    /**
     * Posting to the main looper runs the move after the current main-thread work, such as
     * onMapReady, has returned.
     */
    override fun moveToDefaultRegion(defaultRegion: DefaultRegion) {
        Handler(Looper.getMainLooper()).post {
            // The region's corners are the camera's bounds, without animation (the task that did it,
            // ShowDefaultRegionTask, is declared nowhere).
            moveCameraToBoundsSafely(LatLngBounds(LatLng(defaultRegion.southWest.lat, defaultRegion.southWest.lng), LatLng(defaultRegion.northEast.lat, defaultRegion.northEast.lng)), false) {}
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search result that carries data is handled; everything else is left to
        // the superclass call above.
        if ((requestCode == SEARCH_REQUEST_CODE) && (resultCode == Activity.RESULT_OK) && data != null) {
            val extras = data.extras
            if (extras != null) {
                // Maps the stored ordinal back to the enum, so the sender must use the same enum
                // order. A missing key counts as RESULT_BACK_PRESSED.
                val result = StationLocatorSearchResultEnum.values()[extras.getInt(
                    "station_locator_search_result",
                    StationLocatorSearchResultEnum.RESULT_BACK_PRESSED.ordinal
                )]

                // API 33 and newer use the typed getSerializable. Older APIs cast with as?, so a
                // value of another type becomes null.
                val searchLocationState =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(
                            "station_locator_search_input_result",
                            SearchLocationState::class.java
                        )
                    } else {
                        extras.getSerializable("station_locator_search_input_result") as? SearchLocationState
                    }

                // The presenter receives the search state even when it is null.
                presenter?.run {
                    onSearchResult(result, searchLocationState)
                }
            }
        }
    }

    /**
     * Text changes and clearing are ignored. Attaching the bar opens search, and collapsing it
     * tracks a cancel and shows the stations again.
     */
    val searchBarEventListener = object : SearchBarEventListener {
        override fun onSearchTextChanged(input: String) {
        }

        override fun onQueryChanged(inputText: String) {
        }

        override fun onSearchAttached() {
            presenter?.openSearch()
        }

        // This version's search bar has no back event; the screen's top bar goes back.
        fun onBackClick() {
            presenter?.navigateBack()
        }

        override fun onSearchCleared() {
        }

        override fun onSearchBarCollapsed() {
            presenter?.run {
                tracker.trackSearchCancel()
                showStations()
            }
        }
    }

    /**
     * SEARCH_REQUEST_CODE is matched in onActivityResult. PERMISSION_REQUEST_CODE is shared by
     * every permission check and request here.
     */
    companion object {
        private const val SEARCH_REQUEST_CODE = 1002
        private const val PERMISSION_REQUEST_CODE = 2020
    }
}
