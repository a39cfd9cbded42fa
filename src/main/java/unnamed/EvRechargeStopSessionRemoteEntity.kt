package unnamed

import com.google.gson.annotations.SerializedName

/** The answer to a stop-session command. */
data class EvRechargeStopSessionRemoteEntity(
    @field:SerializedName("auth_id") val authId: String?,
    @field:SerializedName("command_status") val commandStatus: String?,
    @field:SerializedName("command_status_key") val commandStatusKey: String?,
    @field:SerializedName("message") val message: String?
)
