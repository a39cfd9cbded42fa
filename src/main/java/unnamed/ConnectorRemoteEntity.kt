package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One connector of an EVSE: its id, standard (the plug type), cable format, electrical limits and tariff,
 * under the names the station queries ask for.
 */
data class ConnectorRemoteEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("standard") val standard: String?,
    @SerializedName("format") val format: String?,
    @SerializedName("voltage") val voltage: Int?,
    @SerializedName("amperage") val amperage: Int?,
    @SerializedName("tariff") val tariff: TariffRemoteEntity?
)
