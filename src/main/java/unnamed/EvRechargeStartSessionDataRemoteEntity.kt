package unnamed

/**
 * Wraps the payload found under the "startSession" key.
 */
data class EvRechargeStartSessionDataRemoteEntity(
    @FieldName("startSession")
    val startSession: EvRechargeStartSessionRemoteEntity
)
