package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A charging session of an active charge, under the names the active-session queries ask for: its id,
 * energy, start, cost, the station it runs at and its last update.
 */
data class EvRechargeSessionRemoteEntity(
    @SerializedName("id") val id: String,
    @SerializedName("kwh") val kwh: Double,
    @SerializedName("start_datetime") val date: String,
    @SerializedName("total_cost") val totalCost: Double,
    @SerializedName("location") val station: EvStationRemoteEntity?,
    @SerializedName("cpo_id") val cpoId: String?,
    @SerializedName("last_updated") val createdAt: String?
)
