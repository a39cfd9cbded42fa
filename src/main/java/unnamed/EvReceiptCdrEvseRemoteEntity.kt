/*
 * Gson-mapped record of evse_id, its connector list and physical_reference, each left null when
 * the JSON omits it. Equality and hashing both use all three fields, so instances with equal
 * values match and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EvReceiptCdrEvseRemoteEntity {
    @SerializedName("evse_id") var evseId: String? = null

    @SerializedName("connectors") var connectors: List<EvReceiptCdrConnectorRemoteEntity>? = null

    @SerializedName("physical_reference") var physicalReference: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvReceiptCdrEvseRemoteEntity) return false
        if (evseId != other.evseId) return false
        if (connectors != other.connectors) return false
        if (physicalReference != other.physicalReference) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (evseId != null) evseId.hashCode() else 0
        // A null list hashes to 0 through Kotlin's nullable hashCode, and a present list hashes by
        // its elements, in step with the element-wise list comparison in equals.
        result = (31 * result) + connectors.hashCode()
        result = (31 * result) + if (physicalReference != null) physicalReference.hashCode() else 0
        return result
    }

    override fun toString(): String = "EvReceiptCdrEvseRemoteEntity(" +
            "evseId=$evseId, " +
            "connectors=$connectors, " +
            "physicalReference=$physicalReference)"
}
