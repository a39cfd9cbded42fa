/*
 * Gson maps the JSON object's "data" field onto a DistanceToStationsEntity.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DistanceToStationsWrapperResponse(
    @SerializedName("data") val data: DistanceToStationsEntity
)
