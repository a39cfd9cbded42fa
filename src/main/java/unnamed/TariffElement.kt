package unnamed

import com.google.gson.annotations.SerializedName

/** One element of a tariff: its price components, the restrictions when it applies and whether it applies now. */
data class TariffElement(
    @SerializedName("price_components") val priceComponents: List<PriceComponentRemoteEntity>?,
    @SerializedName("restrictions") val restrictions: RestrictionsRemoteEntity?,
    @SerializedName("relevant_now") val relevantNow: Boolean?
)
