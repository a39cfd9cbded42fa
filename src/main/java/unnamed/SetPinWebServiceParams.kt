/*
 * Request body carrying a PIN as the JSON "pin" field. Equality and hashing rest on the PIN alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SetPinWebServiceParams(pin: String) {
    @SerializedName("pin")
    private val pin = pin

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPinWebServiceParams) return false

        if (pin != other.pin) return false

        return true
    }

    override fun hashCode(): Int {
        return pin.hashCode()
    }

    override fun toString(): String {
        return "P97SetPinWebServiceParams(pin=$pin)"
    }
}
