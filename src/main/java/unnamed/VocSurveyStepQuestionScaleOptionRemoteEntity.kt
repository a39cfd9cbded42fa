/*
 * Gson model of one scale answer option, with its id, label and value each kept private and read
 * through explicit getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VocSurveyStepQuestionScaleOptionRemoteEntity(
    @SerializedName("id") private val id: Int,
    @SerializedName("label") private val label: String,
    @SerializedName("value") private val value: String
) {
    fun getId() = id
    fun getLabel() = label
    fun getValue() = value
}
