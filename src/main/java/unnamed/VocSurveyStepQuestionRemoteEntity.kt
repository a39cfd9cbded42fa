/*
 * Gson-mapped survey question with a required integer id and optional scale.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VocSurveyStepQuestionRemoteEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("scale") var scale: ScaleRemoteEntity?
)
