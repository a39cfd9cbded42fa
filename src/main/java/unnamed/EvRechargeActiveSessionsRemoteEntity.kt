/*
 * Gson-mapped holder for a list of active charging sessions. It compares and hashes by that list,
 * and a null list is allowed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EvRechargeActiveSessionsRemoteEntity {

    /**
     * The JSON key differs from the property name, so the annotation value must keep matching the
     * payload if the property is renamed.
     */
    @SerializedName("getActiveChargingTransactions")
    var activeSessions: List<EvRechargeActiveSessionRemoteEntity>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is EvRechargeActiveSessionsRemoteEntity) return false
        if (activeSessions != other.activeSessions) return false
        return true
    }

    override fun hashCode(): Int {
        // A null activeSessions hashes to 0, consistent with equals, which accepts null.
        return activeSessions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EvRechargeActiveSessionsRemoteEntity(activeSessions=$activeSessions)"
    }


}
