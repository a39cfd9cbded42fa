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
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.telnono.b2c.designsystem.button.ButtonsViewData
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.presentation.stationlocator.base.StationLocatorBasePresenter
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import java.util.HashMap

@Suppress("LargeClass")
abstract class StationLocatorFragment<VB : ViewProvider, T : StationLocatorBasePresenter<*>> : ContentInsetsFragment(),
    PermissionResultListener,
    StationLocatorCallbacks,
    GoogleMapWrapper.OnInfoWindowClickListener,
    GoogleMapWrapper.OnMapClickListener,
    GoogleMapWrapper.OnCameraMoveCanceledListener,
    NavigationOptions,
    WelcomeScreenView {

    var snackbar: ShellSnackbar? = null
    var mapController: GoogleMapWrapper? = null
    var selectedStationId: TileOverlayWrapper? = null
    val markers = HashMap<TileOverlayWrapper, StationViewModel>()

    abstract fun showMarkerInfo(marker: TileOverlayWrapper, index: Int)

    /**
     * Each call resolves a new PermissionViewModel from Koin and overwrites the activity's field.
     * The host activity must be a BaseActivity.
     */
    fun getLocationViewModel(): PermissionViewModel {
        val baseActivity = activity as BaseActivity<*>
        baseActivity.permissionViewModel = getKoinScope().get<PermissionViewModel>(parameters = {
            parametersOf(this, activity as BaseActivity<*>)
        })
        return (activity as BaseActivity<*>).permissionViewModel
    }

    fun getPresenter(): StationLocatorBasePresenter<*>? {
        return getBasePresenter() as? StationLocatorBasePresenter<*>
    }

    fun selectStationById(stationId: String) {
        // Stops at the first marker whose station matches. When no marker matches, nothing is
        // shown.
        val mapIterator = markers.iterator()
        while (mapIterator.hasNext()) {
            val marker = mapIterator.next()
            if (marker.value.stationId == stationId) {
                showMarkerInfo(marker.key, marker.value.index)
                break
            }
        }
    }

    override fun isApproximateLocationGranted(): Boolean {
        // Only the API levels above R (31 and up) check coarse-only permission. On older levels
        // this always returns false, so the denial and rationale paths never offer the
        // precise-location prompt there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return (activity as BaseActivity<*>)
                .permissionViewModel
                .isPermissionGranted(PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return false
    }

    override fun hasLocationPermission(): Boolean {
        return getLocationViewModel().isPermissionGranted(
            PERMISSION_REQUEST_CODE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onPermissionGranted(requestCode: Int, perms: Array<out String>) {
        getPresenter()?.onPermissionGranted()
    }

    override fun requestLocationPermission() {
        getLocationViewModel().requestPermission(
            PERMISSION_REQUEST_CODE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onPermissionDenied(requestCode: Int, perms: Array<out String>) {
        // On denial the view is disabled and the state is set to DENIED. The settings prompt is
        // shown only when approximate location was still granted, so denying both permissions
        // shows no dialog here.
        getPresenter()?.run {
            view.setEnabled(false)
            permissionState = StationLocatorBasePresenter.LocationPermissionState.DENIED
            showProgress()
            if (view.isApproximateLocationGranted()) {
                navigator11.trackLocationPermission(true)
                view.showLocationDialog(
                    LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                )
            }
        }
    }

    override fun onPermissionRationale(requestCode: Int, perms: Array<out String>) {
        getPresenter()?.run {
            view.setEnabled(false)
            showProgress()
            // The rationale path always shows a dialog. It is the precise prompt when coarse
            // location is held, and the general location prompt otherwise. Either choice is
            // tracked.
            if (view.isApproximateLocationGranted()) {
                navigator11.trackLocationPermission(true)
                view.showLocationDialog(
                    LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                )
            } else {
                navigator11.trackLocationPermission(false)
                view.showLocationDialog(LocationPromptContent.LocationPrompt.DEFAULT)
            }
        }
    }

    fun createSnackbar(message: Int): ShellSnackbar? = activity?.run {
        val content = findViewById<View>(android.R.id.content)
        ShellSnackbar.make(content as ViewGroup, message) {
            // The duration of -1 keeps the snackbar shown until it is dismissed. The 92 dp margin
            // is converted to pixels.
            setDuration(-1)
            setMargin(dpToPx(92).toInt())
            setActionButtonText(
                R.string.snackbar_no_stations_dismiss,
                DismissSnackbarAction(this)
            )
        }
    }

    /**
     * The map click and camera-cancel listeners are set on the delegate through stubs. Every
     * RemoteException is rethrown unchecked as RemoteCallException.
     */
    override fun onMapReady(googleMap: GoogleMapWrapper) {
        mapController = googleMap
        googleMap.setOnInfoWindowClickListener(this)
        val delegate = googleMap.delegate
        try {
            delegate.setOnMapClickListener(MapClickStub(this))
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {
            delegate.setOnCameraMoveCanceledListener(CameraMoveCanceledStub(this))
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {
            googleMap.getUiSettings().delegate.disableMapToolbar()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {
            googleMap.getUiSettings().delegate.disableZoomControls()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {
            googleMap.getUiSettings().delegate.disableMyLocationButton()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {
            googleMap.getUiSettings().delegate.disableIndoorLevelPicker()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        // The default region is requested only after the listeners and UI settings are in place.
        getPresenter()?.showDefaultRegion()
    }

    @SuppressLint("MissingPermission")
    override fun setTermsAccepted(isTermsAccepted: Boolean) {
        mapController?.let {
            try {
                it.delegate.setMyLocationEnabled(isTermsAccepted)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }

    override fun showSearchNotWorking() {
        showSearchPopup(
            R.string.station_locator_search_not_working_title,
            R.string.station_locator_search_not_working_body
        )
    }

    fun clearMarkers() {
        // The selection and the marker map are reset even when there is no map, which keeps them
        // in step with the cleared overlays.
        selectedStationId = null
        mapController?.let {
            try {
                it.delegate.clear()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        markers.clear()
    }

    override fun moveToLocation(location: Location2, zoomIn: Boolean) {
        val latLng = LatLng(location.latitude, location.longitude)
        // Zoom 9 applies only when zoomIn is set. A null zoom keeps the current zoom level.
        val zoom = if (zoomIn) 9f else null
        // moveCamera can throw before the map is usable. The same target and zoom are then
        // replayed from the map-loaded callback, and only when mapController is set.
        try {
            moveCamera(latLng, zoom)
        } catch (e: Exception) {
            // The map is not ready yet, retry once it has loaded
            mapController?.setOnMapLoadedCallback(RetryMoveCamera(this, latLng, zoom))
        }
    }

    fun moveCamera(latLng: LatLng, zoom: Float?) {
        mapController?.let { map ->
            val cameraUpdate = if (zoom != null) {
                CameraUpdateProvider.newLatLngZoom(latLng, zoom)
            } else {
                try {
                    val factory = Preconditions.checkNotNull(
                        CameraUpdateProvider.delegate,
                        "CameraUpdateFactory is not initialized"
                    )
                    CameraUpdateWrapper(factory.newLatLng(latLng))
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
            map.moveCamera(cameraUpdate)
        }
    }

    fun moveCameraToBoundsSafely(
        bounds: LatLngBounds,
        isShow: Boolean,
        jg: () -> Unit
    ) {
        // The same exception fallback as moveToLocation. Bounds, isShow and the completion
        // callback are replayed once the map has loaded.
        try {
            moveCameraToBounds(bounds, isShow, jg)
        } catch (e: Exception) {
            // The map is not ready yet, retry once it has loaded
            mapController?.run {
                setOnMapLoadedCallback(RetryMoveCameraBounds(this@StationLocatorFragment, bounds, isShow, jg))
            }
        }
    }

    fun moveCameraToBounds(
        bounds: LatLngBounds,
        isShow: Boolean,
        jg: () -> Unit
    ) {
        val results = FloatArray(1)
        Location.distanceBetween(
            bounds.southwest.latitude,
            bounds.southwest.longitude,
            bounds.northeast.latitude,
            bounds.northeast.longitude,
            results
        )
        // Below 300 m between the bounds' corners, fitting the bounds would zoom in too far, so
        // the camera centres on the midpoint at zoom 17. When the southwest longitude is greater
        // than the northeast one, the box crosses the antimeridian and 360 is added before
        // averaging. For example, 170 and -170 give (170 + 360 - 170) / 2 = 180.
        val cameraUpdate = if (results[0] < 300f) {
            // Small bounds: zoom in on the center, wrapping the longitude across the antimeridian
            val centroid = LatLng(
                (bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (if (bounds.southwest.longitude > bounds.northeast.longitude) bounds.southwest.longitude + 360 + bounds.northeast.longitude else bounds.southwest.longitude + bounds.northeast.longitude) / 2
            )
            CameraUpdateProvider.newLatLngZoom(
                centroid,
                17f
            )
        } else {
            try {
                val factory = Preconditions.checkNotNull(
                    CameraUpdateProvider.delegate,
                    "CameraUpdateFactory is not initialized"
                )
                CameraUpdateWrapper(factory.newLatLngBounds(bounds))
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        val update = cameraUpdate.wrapped
        // When animating, jg runs only from onFinish, so it does not run if the animation is
        // cancelled or mapController is null. When not animating, jg always runs, even with no
        // map.
        if (isShow) {
            mapController?.let {
                val callback = object : GoogleMapWrapper.CancelableCallback {
                    override fun onFinish() {
                        jg()
                    }
                }
                try {
                    it.delegate.animateCamera(update, CancelableCallbackWrapper(callback))
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
        } else {
            mapController?.let {
                try {
                    it.delegate.moveCamera(update)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
            jg()
        }
    }

    fun dismissSnackbar() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    override fun showLocationDialog(type: LocationPromptContent) {
        val visibilityChangeTask = {
            getPresenter()?.run {
                // The second argument records whether the precise-location variant of the prompt
                // was the one shown.
                navigator11.trackDialogAction("Settings", type == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT)
                mapView.openSettings()
            }
            Unit
        }
        val callBack = {
            getPresenter()?.run {
                val isPrecisePrompt = type == LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT
                val actionLabel =
                    if (isPrecisePrompt)
                        "No, thanks"
                    else
                        "Cancel"
                navigator11.trackDialogAction(actionLabel, isPrecisePrompt)
            }
            Unit
        }

        val dialog = LocationDialogFactory().create(
            type,
            buttonType = if (getKoinScope().get<BrandConfiguration>().useTealButtons()) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW,
            onPositiveClicked = visibilityChangeTask,
            onNegativeClicked = callBack
        )
        // The dialog is shown only while the fragment is attached to an activity.
        activity?.supportFragmentManager?.let {
            dialog.showDialog(it, null)
        }
    }

    override fun onInfoWindowClick(marker: TileOverlayWrapper) {
        // Clicks on windows of markers not in the map are ignored.
        markers[marker]?.let {
            getPresenter()?.selectStation(it.stationId)
            showMarkerInfo(marker, it.index)
        }
    }

    override fun showNoResults() {
        showSearchPopup(
            R.string.station_locator_no_result_title,
            R.string.station_locator_no_result_body
        )
    }

    fun showSearchPopup(title: Int, body: Int) {
        val popup = FilterBottomSheet()
        popup.apply {
            arguments = Bundle().apply {
                putSerializable(
                    "params",
                    ShellDialogViewModel(
                        header = getString(title),
                        body = getString(body),
                        stickyButtonsViewModel = ButtonsViewData(
                            getString(R.string.station_locator_search_popup_button)
                        )
                    )
                )
            }
        }
        activity?.supportFragmentManager?.let {
            popup.showDialog(it, DismissPopupAction(popup))
        }
    }

    /**
     * Returns null when the map is not ready or it reports no camera position.
     */
    override fun getCameraLocation(): Location2? {
        val target = mapController?.let { map ->
            val position: CameraPosition? = try {
                map.delegate.getCameraPosition()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
            position?.target
        }
        return target?.run { Location2(latitude, longitude) }
    }

    override fun onMapClick(latLng: LatLng) {
        getPresenter()?.run {
            // A map tap only clears an existing selection and then refreshes the search-area
            // state. With nothing selected, the tap does nothing.
            selectedStation?.let {
                clearSelectedStation()
                view.updateSearchArea(isFarFromOrigin())
            }
        }
    }

    override fun moveToDefaultRegion(defaultRegion: DefaultRegion) {
        // Posted to the main looper so the camera move runs on the UI thread, after the current
        // work.
        Handler(Looper.getMainLooper()).post(
            ShowDefaultRegionTask(
                0,
                this,
                defaultRegion
            )
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == SEARCH_REQUEST_CODE) && (resultCode == Activity.RESULT_OK) && data != null) {
            val extras = data.extras
            if (extras != null) {
                // A missing extra falls back to the RESULT_BACK_PRESSED ordinal. A stored ordinal
                // outside the enum's range throws.
                val result = StationLocatorSearchResultEnum.values()[extras.getInt(
                    "station_locator_search_result",
                    StationLocatorSearchResultEnum.RESULT_BACK_PRESSED.ordinal
                )]

                // From API 33 the typed getSerializable overload is used. Older levels use the
                // untyped call with a safe cast, so a value of the wrong type becomes null.
                val searchLocationState =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(
                            "station_locator_search_input_result",
                            SearchLocationState::class.java
                        )
                    } else {
                        extras.getSerializable("station_locator_search_input_result") as? SearchLocationState
                    }

                getPresenter()?.run {
                    onSearchResult(result, searchLocationState)
                }
            }
        }
    }

    val searchListener = object : SearchViewListener {
        override fun onInputChanged(input: String) {
        }

        override fun onSearchSubmitted(inputText: String) {
        }

        override fun onSearchClick() {
            getPresenter()?.openSearch()
        }

        override fun onBackClick() {
            getPresenter()?.navigateBack()
        }

        override fun onClearInput() {
        }

        // Closing the search reloads the stations through the presenter.
        override fun onCloseSearch() {
            getPresenter()?.run {
                navigator11.closeSearch()
                showStations()
            }
        }
    }

    companion object {
        private const val SEARCH_REQUEST_CODE = 1002
        private const val PERMISSION_REQUEST_CODE = 2020
    }
}
