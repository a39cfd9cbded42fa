/*
 * Gson model of a latitude and longitude pair, both read as Doubles.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97GeoLocationRemoteEntity(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
