package unnamed

import com.telnono.fireblade.domain.model.stations.Amenity
import java.io.Serializable

/**
 * The station locator tab's arguments (under "data"), as StationLocatorActivity writes them from
 * its StationLocatorParams; declared nowhere, written from that call. The tab read them under
 * another version's name (StationLocatorArguments).
 */
data class StationLocatorFragmentParams(
    val enableStationPreSelection: Boolean,
    val selectedStationId: String?,
    val extraStations: List<Station>?,
    val currentLocation: Location2?,
    val currentInput: String?,
    val isCarWash: Boolean,
    val stationLocationLiteAmenityFilter: List<Amenity>?,
    /** Read by the tab; the activity writes neither, so they keep these values. */
    val isBackAvailable: Boolean = false,
    val preloadedFilters: List<StationLocatorFilter>? = null
) : Serializable
