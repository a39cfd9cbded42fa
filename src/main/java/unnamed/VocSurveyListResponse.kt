package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The VOC survey list answer: its response id and the routing entries, each pointing at one survey.
 */
data class VocSurveyListResponse(
    @SerializedName("id") val id: String,
    @SerializedName("surveys") val surveys: List<VocSurveyRoutingRemoteEntity>,
)
