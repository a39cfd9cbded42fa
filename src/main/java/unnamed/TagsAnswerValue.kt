package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A tags answer of the VOC survey (written from VocSurveySource): the chosen options' values, each a
 * number holder; as a list value its type is 4.
 */
class TagsAnswerValue(@SerializedName("value") private val value: List<ValueHolder<*>>) : AnswerValue(4)
