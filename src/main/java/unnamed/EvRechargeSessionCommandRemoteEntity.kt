package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represent EvRechargeSessionCommandRemoteEntity entity.
 *
 *  @param latestStatus The latest status of the recharge session.
 */
data class EvRechargeSessionCommandRemoteEntity(
    @SerializedName("latest_status")
    val latestStatus: EvRechargeSessionLastStatusRemoteEntity
)
