/*
 * Gson target pairing a routing id with its nested survey.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VocSurveyRoutingRemoteEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("survey") val survey: SurveyRemoteEntity,
)
