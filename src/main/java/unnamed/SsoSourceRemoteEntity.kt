/*
 * Gson model of an SSO source with a pointer and a JSON "type" value stored in otpType. Two
 * instances are equal when both strings match.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoSourceRemoteEntity {
    @SerializedName("pointer")
    lateinit var pointer: String
        private set

    /**
     * The Kotlin name differs from the JSON key. Renaming the property leaves parsing intact, but
     * changing the annotation value breaks it.
     */
    @SerializedName("type")
    lateinit var otpType: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoSourceRemoteEntity) return false

        if (pointer != other.pointer) return false
        if (otpType != other.otpType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pointer.hashCode()
        // Uses the usual 31-multiplier combination. Both fields must be set, or the lateinit read
        // throws.
        result = 31 * result + otpType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SsoSourceRemoteEntity(pointer=$pointer, otpType=$otpType)"
    }
}
