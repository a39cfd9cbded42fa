/*
 * Gson-mapped entity for one EVSE: four optional string fields plus a required list of connectors,
 * all read from JSON. Equality compares every field, and hashCode mixes the same fields so that
 * equal instances hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EvseRemoteEntity {
    @SerializedName("uid")
    var uid: String? = null
        private set

    @SerializedName("evse_id")
    var evseId: String? = null
        private set

    @SerializedName("physical_reference")
    var physicalReference: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    /**
     * Lateinit, unlike the nullable fields: if the JSON has no "connectors", reading it throws,
     * and so do equals, hashCode and toString.
     */
    @SerializedName("connectors")
    lateinit var connectors: ArrayList<ConnectorRemoteEntity>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvseRemoteEntity) return false

        if (uid != other.uid) return false
        if (evseId != other.evseId) return false
        if (physicalReference != other.physicalReference) return false
        if (status != other.status) return false
        // ArrayList equality is order-sensitive, so the same connectors in another order make the
        // entities unequal.
        if (connectors != other.connectors) return false

        return true
    }

    /**
     * Null fields add 0. With every string null and an empty connector list, the result is 31*0 +
     * 1 = 1, because an empty ArrayList hashes to 1.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (evseId?.hashCode() ?: 0)
        result = 31 * result + (physicalReference?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + connectors.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvseRemoteEntity(uid=$uid, evseId=$evseId, physicalReference=$physicalReference, status=$status, connectors=$connectors)"
    }
}
