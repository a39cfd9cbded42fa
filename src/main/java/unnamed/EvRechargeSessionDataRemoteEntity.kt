/*
 * Gson wrapper that unpacks the active charging session from its named response key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvRechargeSessionDataRemoteEntity(
    @SerializedName(value = "getActiveChargingTransactionByAuthId")
    val activeSession: EvRechargeActiveSessionRemoteEntity,
)
