package unnamed

/**
 * Only message is non-null; every other field may be absent.
 */
data class EvRechargeStartSessionRemoteEntity(
    @field:RemoteName("auth_id") val authId: String?,
    @field:RemoteName("command_status") val commandStatus: String?,
    @field:RemoteName("command_status_key") val commandStatusKey: String?,
    @field:RemoteName("message") val message: String
)
