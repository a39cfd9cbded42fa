package unnamed

/** The answer scale of a survey question: the options the user picks from. */
data class ScaleRemoteEntity(
    @JsonName("options") val options: List<VocSurveyStepQuestionScaleOptionRemoteEntity>?
)
