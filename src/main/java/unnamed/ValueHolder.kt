/*
 * Wraps an indexed answer value of any type, serialized under value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ValueHolder<P>(index: Int, @SerializedName("value") private val value: P) :
    AnswerValue(index)
