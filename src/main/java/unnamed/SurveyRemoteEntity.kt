package unnamed

import com.google.gson.annotations.SerializedName

/** A feedback survey: its id and its steps, each holding one question. */
data class SurveyRemoteEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("questions") val questions: List<VocSurveyStepRemoteEntity>
)
