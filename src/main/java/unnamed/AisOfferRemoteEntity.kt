/*
 * Describes one offer for Gson, which fills each field from the JSON key named in its
 * SerializedName annotation, including the nested payload and behaviors.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisOfferRemoteEntity(
    @field:SerializedName("start_date") val startDate: String?,
    @field:SerializedName("end_date") val endDate: String?,
    @field:SerializedName("icon_url") val iconUrl: String?,
    @field:SerializedName("custom_payload") val customPayload: AisCustomPayloadRemoteEntity?,
    @field:SerializedName("behaviors") val behaviors: AisBehaviorRemoteEntity?
)
