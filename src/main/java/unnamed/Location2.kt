package unnamed

import android.location.Location
import java.io.Serializable

/**
 * A place on the map (a device fix or a station's coordinates), with the accuracy, mock-provider
 * flag and time of a device fix.
 */
data class Location2 @JvmOverloads constructor(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracy: Float = 0f,
    @JvmField val isFromMockProvider: Boolean = false,
    @JvmField val time: Long = 0L
) : Serializable {

    /**
     * Distance in metres to the other location, as Android computes it.
     */
    fun distanceTo(other: Location2): Float {
        val results = FloatArray(1)
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, results)
        return results[0]
    }
}
