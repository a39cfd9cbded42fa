/*
 * Wraps one JSON string under the key payload for Gson, and compares and hashes by that string
 * alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AuthPayload {

    @SerializedName("payload")
    private var payload: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthPayload) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0 through Kotlin's nullable hashCode extension.
        return payload.hashCode()
    }

    override fun toString(): String {
        return "InAuthPayloadWebServiceParams(payload=$payload)"
    }
}
