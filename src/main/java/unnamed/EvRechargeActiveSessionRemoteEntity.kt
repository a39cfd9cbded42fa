package unnamed

/**
 * session may be null, for example when no session data is returned.
 */
data class EvRechargeActiveSessionRemoteEntity(
    @JsonFieldName("auth_id")
    val authId: String,
    @JsonFieldName("session")
    val session: EvRechargeSessionRemoteEntity?,
    @JsonFieldName("commands")
    val command: EvRechargeSessionCommandRemoteEntity
)
