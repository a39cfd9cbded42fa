package unnamed

import com.google.gson.annotations.SerializedName

/** The answer scale of a survey question: the options the user picks from. */
data class ScaleRemoteEntity(
    @SerializedName("options") val options: List<VocSurveyStepQuestionScaleOptionRemoteEntity>?
)
