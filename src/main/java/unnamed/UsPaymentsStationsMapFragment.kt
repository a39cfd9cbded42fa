/*
 * Shows payment stations as markers on a Google map inside a fragment, and reports marker taps to
 * the injected presenter while highlighting the tapped marker. onViewCreated creates the map view,
 * forwards lifecycle calls to it and requests the map asynchronously. onMapReady stores the map,
 * turns off the built-in controls and pulls the cards list and card info from the presenter, so
 * that markers and a highlight circle get drawn. Markers are tracked in a lookup from marker to
 * station, so a tap can be resolved back to a station, and one selected marker is held at a time.
 * showMessage fills in a banner and animates it into place once per view.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UsPaymentsStationsMapFragment(
    bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentUspaymentsStationsMapBinding = FragmentUspaymentsStationsMapBinding::inflate
) : BaseFragment<FragmentUspaymentsStationsMapBinding>(), StationsMapView, OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener {

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentUspaymentsStationsMapBinding = bindingInflater
    /**
     * Resolved lazily with synchronized access; the fragment itself is handed to the presenter's
     * construction as a parameter.
     */
    override val viewModel: USPaymentsStationsMapPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this)
    }
    private var googleMap: GoogleMap? = null
    override val title: String? = "USPaymentsStationsMapFragment"
    /**
     * Keyed by the marker returned from addMarker, so onInfoWindowClick can find the Station
     * behind a tapped marker; cleared at each showList.
     */
    private val markersByStation = HashMap<Marker, Station>()
    /**
     * The one marker currently drawn with the selected icon, or null when nothing is selected.
     */
    private var selectedMarker: Marker? = null
    /**
     * Whether showMessage has already moved the banner; reset in onViewCreated because a new view
     * starts from the layout's own constraints.
     */
    private var bannerConstraintsApplied: Boolean = false

    /**
     * Lint's permission check is suppressed; enabling the my-location layer needs location
     * permission to be granted already, or the map throws a SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        map.isMyLocationEnabled = true
        map.setOnInfoWindowClickListener(this)

        // UI settings applied directly through the settings delegate (the map toolbar, zoom
        // controls, location button and level picker off, as the station locator's map has them)
        val settingsDelegate = map.uiSettings
        // Each setter is wrapped separately so that any RemoteException surfaces as the unchecked
        // RuntimeRemoteException.
        try {
            settingsDelegate.isMapToolbarEnabled = false
        } catch (exception: RemoteException) {
            throw RuntimeRemoteException(exception)
        }
        try {
            settingsDelegate.isZoomControlsEnabled = false
        } catch (exception: RemoteException) {
            throw RuntimeRemoteException(exception)
        }
        try {
            settingsDelegate.isMyLocationButtonEnabled = false
        } catch (exception: RemoteException) {
            throw RuntimeRemoteException(exception)
        }
        try {
            settingsDelegate.isIndoorLevelPickerEnabled = false
        } catch (exception: RemoteException) {
            throw RuntimeRemoteException(exception)
        }

        // Stored before the lists are shown, because showList and showItem draw through this field
        // and draw nothing while it is null.
        this.googleMap = map

        val paymentsView = viewModel.paymentsView
        val cards = paymentsView.cards
        val stationsView = viewModel.view

        // Markers are drawn only if the presenter already holds cards; the selected method decides
        // which marker starts highlighted.
        if (cards != null) {
            stationsView.showList(cards, paymentsView.selectedMethod)
        }

        val cardInfo = paymentsView.cardInfo
        if (cardInfo != null) {
            stationsView.showItem(cardInfo)
        }
    }

    override fun showList(list: List<Station>, selectedStation: Station?) {
        markersByStation.clear()
        // An empty list leaves the map untouched apart from the cleared lookup.
        if (list.isNotEmpty()) {
            var minLat = Double.POSITIVE_INFINITY
            var maxLat = Double.NEGATIVE_INFINITY
            // NaN marks that no longitude has been seen yet; the first station sets both ends of
            // the range.
            var minLng = Double.NaN
            var maxLng = Double.NaN
            // Bounds of all station positions; the longitude range may wrap around the antimeridian
            fun isInRange(min: Double, measured: Double, max: Double): Boolean {
                // When min > max the range crosses ±180, so a value counts as inside if it lies on
                // either side; with min 170 and max -170, the value 175 is inside.
                return if (min <= max) {
                    (min <= measured && measured <= max)
                } else {
                    (min <= measured || measured <= max)
                }
            }

            list.forEach { station ->
                val latLng = LatLng(station.latitude, station.longitude)
                val lat = latLng.latitude
                minLat = min(minLat, lat)
                maxLat = max(maxLat, lat)
                val lng = latLng.longitude
                when {
                    minLng.isNaN() -> {
                        minLng = lng
                        maxLng = minLng
                    }
                    isInRange(minLng, lng, maxLng) -> {

                    }
                    else -> {

                        // Widens the range toward whichever end is nearer going around the circle.
                        // With min=max=170 and lng=-170, the gap past min is (170+170+360)%360=320
                        // and the gap past max is (-170-170+360)%360=20, so maxLng becomes -170
                        // and the range now wraps.
                        if (((minLng - lng + 360) % 360) < ((lng - maxLng + 360) % 360)) {
                            minLng = lng
                        } else {
                            maxLng = lng
                        }
                    }
                }
                googleMap?.addMarker(
                    MarkerOptions().position(latLng)
                        // default station marker icon
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_station_marker_default))
                        .anchor(0.5f, 1f)
                )
                    ?.also {
                        // Only markers the map actually created are recorded. A station whose id
                        // matches the selected one is highlighted as if its info window had been
                        // tapped, which also reports it to the presenter.
                        markersByStation[it] = station
                        if (station.id == selectedStation?.id) {
                            onInfoWindowClick(it)
                        }
                    }
            }
        }
    }

    override fun showMessage(name: String, address: String) {
        binding.usPaymentsStationsMapBannerName.text = name
        binding.usPaymentsStationsMapBannerAddress.text = address

        // Clears the banner's top constraint and pins its bottom to the parent's bottom, animated
        // by the delayed transition started before applyTo; this is done at most once per view.
        if (!bannerConstraintsApplied) {
            val constraintsSet = ConstraintSet()
            constraintsSet.clone(binding.container)
            TransitionManager.beginDelayedTransition(binding.container)
            constraintsSet.clear(binding.usPaymentsStationsMapBanner.id, ConstraintSet.TOP)
            constraintsSet.connect(
                binding.usPaymentsStationsMapBanner.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintsSet.applyTo(binding.container)
            bannerConstraintsApplied = true
        }
    }

    override fun showEmptyState() {
        // back to the default station marker icon
        selectedMarker?.setIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_station_marker_default)
        )
        // Leaves no marker selected, so the next tap has no previous icon to reset.
        selectedMarker = null
    }

    override fun showItem(location: Location2) {
        val latLng = LatLng(location.latitude, location.longitude)
        // Add a circle around the location
        val circle = googleMap?.addCircle(
            CircleOptions().center(latLng)
                .radius(300.0) // Radius in meters
                .strokeWidth(dpToPx(1f)) // In pixels
                .strokeColor(Color.parseColor("#2C94FF"))
                .fillColor(Color.parseColor("#4D2C94FF"))
        )

        // Move the camera to the location, zoomed to fit the circle
        googleMap?.apply {
            // Zoom is derived from the circle's radius: 300/500=0.6, log2 0.6≈-0.74, 16+0.74=16.74
            // truncates to 16, and minus 1 gives 15. The 11 fallback applies only when no circle
            // was returned.
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    circle?.radius?.div(500)
                        ?.let { (16.0f - Math.log(it) / Math.log(2.0)).toInt() - 1 }?.toFloat()
                        ?: 11.0f
                )
            )
        }
    }

    /**
     * Exposes the injected presenter to the base class.
     */
    override val presenter: BasePresenter<*> get() {
        return viewModel
    }

    /**
     * MapView needs each host lifecycle event forwarded to it; these methods pass each one on
     * after the fragment's own handling.
     */
    override fun onResume() {
        super.onResume()
        binding.usPaymentsStationsMapMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.usPaymentsStationsMapMapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.usPaymentsStationsMapMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.usPaymentsStationsMapMapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded only while the fragment has a view, since the map view belongs to that view.
        if (view != null) {
            binding.usPaymentsStationsMapMapView.onLowMemory()
        }
    }

    override fun onDestroyView() {
        // The map view is destroyed before the base class tears down the view.
        binding.usPaymentsStationsMapMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate must reach the map view before getMapAsync; onMapReady then runs once the map
        // is available.
        binding.usPaymentsStationsMapMapView.onCreate(savedInstanceState)
        binding.usPaymentsStationsMapMapView.getMapAsync(this)
        binding.usPaymentsStationsMapConfirmButton.setSingleClickListener {
            // Shows loading on the button and asks the presenter to go on with the selected
            // method.
            binding.usPaymentsStationsMapConfirmButton.showLoading()
            viewModel.onMethodSelected()
        }
        binding.usPaymentsStationsMapTopBar.setNavigationClickListener { onBackPressed() }
        bannerConstraintsApplied = false
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Markers missing from the lookup, such as those added before the last showList, are
        // ignored. The previous selection is reset to the default icon before the tapped marker
        // takes the selected one; tapping the same marker again reports it to the presenter again.
        markersByStation[marker]?.also {
            viewModel.onMarkerSelected(it.id)
            selectedMarker?.setIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_station_marker_default)
            )
            selectedMarker = marker
            // selected station marker icon
            marker.setIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_station_marker_selected)
            )
        }
    }
}
