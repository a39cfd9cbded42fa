package unnamed

/** The answer to a stop-session command. */
data class EvRechargeStopSessionRemoteEntity(
    @field:JsonName("auth_id") val authId: String?,
    @field:JsonName("command_status") val commandStatus: String?,
    @field:JsonName("command_status_key") val commandStatusKey: String?,
    @field:JsonName("message") val message: String?
)
