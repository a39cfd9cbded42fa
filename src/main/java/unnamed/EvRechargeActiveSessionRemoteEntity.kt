/*
 * Gson model of an active EV charging session; the session may be null, while the auth id and
 * commands are not.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvRechargeActiveSessionRemoteEntity(
    @SerializedName("auth_id")
    val authId: String,
    @SerializedName("session")
    val session: EvRechargeSessionRemoteEntity?,
    @SerializedName("commands")
    val command: EvRechargeSessionCommandRemoteEntity
)
