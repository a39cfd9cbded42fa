/*
 * Answer value of kind 4 holding an optional list of keyed string holders.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ListValueAttribute(
    @SerializedName("value")
    private val value: List<KeyedValueWrapper<ValueHolder<String>>>?
) : AnswerValue(4)
