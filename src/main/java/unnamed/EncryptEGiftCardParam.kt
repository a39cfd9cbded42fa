/*
 * Pairs a gift card number and a pin that Gson writes under the keys pan and cvv, with value
 * equality and hashing over both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private, so only Gson, through reflection, and the members below read them.
 */
internal class EncryptEGiftCardParam(
    @SerializedName("pan")
    private val cardNumber: String,
    @SerializedName("cvv")
    private val pin: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptEGiftCardParam) return false

        if (cardNumber != other.cardNumber) return false
        if (pin != other.pin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardNumber.hashCode()
        result = 31 * result + pin.hashCode()
        return result
    }

    override fun toString(): String {
        return "EncryptEGiftCardParam(cardNumber=$cardNumber, pin=$pin)"
    }
}
