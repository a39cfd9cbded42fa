/*
 * Parameters of a type and coordinates, serialized by Gson; the two-argument constructor fixes
 * type to "home".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97OcmOpenAppTriggerWebServiceParams(
    @SerializedName("type")
    private val type: String,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double,
) {
    constructor(latitude: Double, longitude: Double) : this("home", latitude, longitude)
}
