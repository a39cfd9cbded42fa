/*
 * Holds the uuid returned by a registration call, which Gson sets through reflection. Equality and
 * hashing depend on the uuid alone, and it must be present before either is used.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoRegistrationRemoteEntity {
    @SerializedName("uuid")
    lateinit var uuid: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoRegistrationRemoteEntity) return false
        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "SsoRegistrationRemoteEntity(uuid=$uuid)"
    }
}
