package unnamed

/** A charging session of an active charge: its ids, dates, status and the station it runs at. */
data class EvRechargeSessionRemoteEntity(
    @JsonName("id") val id: String,
    @JsonName("cpo_session_id") val cpoSessionId: String?,
    @JsonName("date") val date: String,
    @JsonName("status") val status: String,
    @JsonName("location") val station: EvStationRemoteEntity?,
    @JsonName("cpo_id") val cpoId: String?,
    @JsonName("created_at") val createdAt: String?
)
