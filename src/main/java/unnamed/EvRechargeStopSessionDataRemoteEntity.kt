package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represents the stop session response data.
 *
 * @param stopSession Stop session details.
 */
data class EvRechargeStopSessionDataRemoteEntity(

    @field:SerializedName("stopSession")
    val stopSession: EvRechargeStopSessionRemoteEntity
)
