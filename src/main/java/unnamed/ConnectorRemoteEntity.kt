package unnamed

import com.google.gson.annotations.SerializedName

/** One connector of an EVSE: its id, cable format, electrical limits and tariff. */
data class ConnectorRemoteEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("format") val format: String?,
    @SerializedName("max_voltage") val voltage: Int?,
    @SerializedName("max_amperage") val amperage: Int?,
    @SerializedName("tariff") val tariff: TariffRemoteEntity?
)
