/*
 * Gson model that wraps one station entity, read from the JSON key getLocation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvStationData(
    @SerializedName("getLocation")
    var location: EvStationRemoteEntity
) {
    override fun toString(): String {
        return "EvStationDataRemoteEntity(location=$location)"
    }
}
