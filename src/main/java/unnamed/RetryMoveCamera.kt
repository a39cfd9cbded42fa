package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Moves the camera again once the map has loaded, when the first move came before the map was
 * ready. Declared nowhere; written from StationLocatorFragment.moveToLocation (as its bounds
 * counterpart MapBoundsAnimation).
 */
class RetryMoveCamera(
    private val fragment: StationLocatorFragment<*, *>,
    private val latLng: LatLng,
    private val zoom: Float?
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.moveCamera(latLng, zoom)
    }
}
