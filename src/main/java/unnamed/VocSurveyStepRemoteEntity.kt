package unnamed

import com.google.gson.annotations.SerializedName

class VocSurveyStepRemoteEntity {

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("question")
    var question: VocSurveyStepQuestionRemoteEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is VocSurveyStepRemoteEntity) return false

        if (type != other.type) return false
        if (question != other.question) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null question hashes to 0, so two null-question steps that compare equal in equals
        // also hash equally.
        result = 31 * result + (question?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VocSurveyStepRemoteEntity(type=$type, question=$question)"
    }
}
