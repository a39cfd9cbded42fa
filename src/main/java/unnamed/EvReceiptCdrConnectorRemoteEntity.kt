/*
 * Gson-mapped entity holding a single id read from the JSON "id" field; equality, hashing and the
 * string form all rest on that id alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EvReceiptCdrConnectorRemoteEntity {
    /**
     * Being lateinit, reading id before Gson fills it throws, and so do equals, hashCode and
     * toString on such an instance.
     */
    @SerializedName("id")
    lateinit var id: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvReceiptCdrConnectorRemoteEntity) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "EvReceiptCdrConnectorRemoteEntity(id=$id)"
    }
}
