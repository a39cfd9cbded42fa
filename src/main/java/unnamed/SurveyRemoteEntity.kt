package unnamed

/** A feedback survey: its id and its steps, each holding one question. */
data class SurveyRemoteEntity(
    @JsonName("id") val id: Long,
    @JsonName("questions") val questions: List<VocSurveyStepRemoteEntity>
)
