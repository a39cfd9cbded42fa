package unnamed

/**
 * Represents the stop session response data.
 *
 * @param stopSession Stop session details.
 */
data class EvRechargeStopSessionDataRemoteEntity(

    @field:SerializedKey("stopSession")
    val stopSession: EvRechargeStopSessionRemoteEntity
)
