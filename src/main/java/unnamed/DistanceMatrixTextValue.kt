/*
 * Holds a text label and a long value that Gson fills from the text and value keys, and compares,
 * hashes and prints them by both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DistanceMatrixTextValue {

    /**
     * Reading text before Gson sets it throws, so equals, hashCode and toString all need a filled
     * text.
     */
    @SerializedName("text")
    lateinit var text: String
        private set

    @SerializedName("value")
    var value: Long = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DistanceMatrixTextValue) return false
        if (text != other.text) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String =
        "DistanceMatrixTextValue(text=$text, value=$value)"
}
