/*
 * Gson wrapper whose "startSession" key holds the started recharge session entity.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvRechargeStartSessionDataRemoteEntity(
    @SerializedName("startSession")
    val startSession: EvRechargeStartSessionRemoteEntity
)
