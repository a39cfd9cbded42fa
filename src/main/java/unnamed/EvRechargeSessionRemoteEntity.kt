package unnamed

/**
 * A charging session of an active charge, under the names the active-session queries ask for: its id,
 * energy, start, cost, the station it runs at and its last update.
 */
data class EvRechargeSessionRemoteEntity(
    @JsonName("id") val id: String,
    @JsonName("kwh") val kwh: Double,
    @JsonName("start_datetime") val date: String,
    @JsonName("total_cost") val totalCost: Double,
    @JsonName("location") val station: EvStationRemoteEntity?,
    @JsonName("cpo_id") val cpoId: String?,
    @JsonName("last_updated") val createdAt: String?
)
