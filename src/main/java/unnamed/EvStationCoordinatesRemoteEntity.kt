/*
 * Carries a charging station's latitude and longitude as Gson fills them from JSON, with value
 * equality.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EvStationCoordinatesRemoteEntity {
    @SerializedName("latitude")
    var latitude: Double = 0.0
        private set

    @SerializedName("longitude")
    var longitude: Double = 0.0
        private set

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is EvStationCoordinatesRemoteEntity) return false

        // compareTo counts NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects always hash alike.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()

        return result
    }

    override fun toString(): kotlin.String {
        return "EvStationCoordinatesRemoteEntity(latitude=$latitude, longitude=$longitude)"
    }
}
