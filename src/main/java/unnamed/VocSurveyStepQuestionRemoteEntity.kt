package unnamed

/**
 * Scale may be missing for a question, so callers must handle a null scale.
 */
data class VocSurveyStepQuestionRemoteEntity(
    @ek1("id") var id: Int,
    @ek1("scale") var scale: ScaleRemoteEntity?
)
