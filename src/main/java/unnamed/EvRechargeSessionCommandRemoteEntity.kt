package unnamed

/**
 * Represent EvRechargeSessionCommandRemoteEntity entity.
 *
 *  @param latestStatus The latest status of the recharge session.
 */
data class EvRechargeSessionCommandRemoteEntity(
    @JsonName("latest_status")
    val latestStatus: EvRechargeSessionLastStatusRemoteEntity
)
