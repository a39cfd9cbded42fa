/*
 * Carries the last reported status of a recharge session as Gson reads it; only commandStatusKey
 * is declared nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvRechargeSessionLastStatusRemoteEntity(
    @field:SerializedName("auth_id") val authId: String,
    @field:SerializedName("command_status") val commandStatus: String,
    @field:SerializedName("command_status_key") val commandStatusKey: String?,
    @field:SerializedName("message") val message: String
)
