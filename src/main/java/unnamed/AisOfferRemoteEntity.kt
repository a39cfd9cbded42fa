package unnamed

/**
 * Every field is nullable, so an offer without dates, icon or payload still parses.
 */
data class AisOfferRemoteEntity(
    @field:JsonName("start_date") val startDate: String?,
    @field:JsonName("end_date") val endDate: String?,
    @field:JsonName("icon_url") val iconUrl: String?,
    @field:JsonName("custom_payload") val customPayload: AisCustomPayloadRemoteEntity?,
    @field:JsonName("behaviors") val behaviors: AisBehaviorRemoteEntity?
)
