/*
 * Gson model of one station: ids, type, name, address, coordinates, amenity and fuel code lists
 * and a nested location; only doubleSiteId and telephone are declared nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON key mp_preauth maps to preauthAmount as a whole number.
 */
data class StationRemoteEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("addr")
    val addr: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("amen")
    val amen: Collection<Int>,
    @SerializedName("fuel")
    val fuel: Collection<Int>,
    @SerializedName("loc")
    val loc: AddressRemoteEntity,
    @SerializedName("mpp_station_id")
    val mppStationId: String,
    @SerializedName("double_site_id")
    val doubleSiteId: String?,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("mp_preauth")
    val preauthAmount: Int
)
