/*
 * Gson maps one distance matrix element's distance, duration and traffic duration; absent JSON
 * fields stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DistanceMatrixElementRemoteEntity(
    @SerializedName("distance")
    val distance : DistanceMatrixTextValue? = null,
    @SerializedName("duration")
    val duration : DistanceMatrixTextValue? = null,
    @SerializedName("duration_in_traffic")
    val durationInTraffic : DistanceMatrixTextValue? = null
)
