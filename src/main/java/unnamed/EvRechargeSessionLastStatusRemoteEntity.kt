package unnamed

/**
 * Only commandStatusKey may be absent; authId, commandStatus and message must be present.
 */
data class EvRechargeSessionLastStatusRemoteEntity(
    @field:JsonName("auth_id") val authId: String,
    @field:JsonName("command_status") val commandStatus: String,
    @field:JsonName("command_status_key") val commandStatusKey: String?,
    @field:JsonName("message") val message: String
)
