/*
 * Wraps the station list that Gson reads from the getNearbyLocationsByDistance key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvStationsDataRemoteEntity(
    @field:SerializedName("getNearbyLocationsByDistance") val stations: List<EvStationRemoteEntity>
)
