package unnamed

import com.google.gson.annotations.SerializedName

/** One price of a tariff element: its type (energy, time, flat, parking) and value. */
data class PriceComponentRemoteEntity(
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: Double?
)
