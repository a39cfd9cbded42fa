/*
 * AnswerValue subclass that passes 4 to its parent and whose integer holders Gson writes under the
 * key values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MultiValueList(value: ArrayList<ValueHolder<Int>>) : AnswerValue(4) {
    @SerializedName("values")
    private val values: List<ValueHolder<Int>> = value
}
