package unnamed

/**
 * The private fields are exposed only through these read-only getters.
 */
data class VocSurveyStepQuestionScaleOptionRemoteEntity(
    @JsonFieldName("id") private val id: Int,
    @JsonFieldName("label") private val label: String,
    @JsonFieldName("value") private val value: String
) {
    fun getId() = id
    fun getLabel() = label
    fun getValue() = value
}
