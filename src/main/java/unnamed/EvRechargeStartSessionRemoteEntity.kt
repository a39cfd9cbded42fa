/*
 * Gson-mapped result of a start-session command, with its status fields and message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only message is declared non-null.
 */
data class EvRechargeStartSessionRemoteEntity(
    @field:SerializedName("auth_id") val authId: String?,
    @field:SerializedName("command_status") val commandStatus: String?,
    @field:SerializedName("command_status_key") val commandStatusKey: String?,
    @field:SerializedName("message") val message: String
)
