package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Maps the JSON location payload by the keys in each SerializedName annotation. Coordinates and fuel prices
 * arrive as strings, not numbers. The nullable fields, and the null entries allowed inside both
 * lists, cover values the payload may leave out.
 */
data class FuelRewardsLocationRemoteEntity(
    @SerializedName("activeOfferCount")
    val activeOfferCount: Int,
    @SerializedName("address")
    val address: FuelRewardsAddressRemoteEntity,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("datePriceReported")
    val datePriceReported: String?,
    @SerializedName("displayMessage")
    val displayMessage: List<DisplayMessage?>?,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("exclusion")
    val exclusion: Boolean?,
    @SerializedName("exclusionMessage")
    val exclusionMessage: String?,
    @SerializedName("fuelDetails")
    val fuelDetails: List<FuelRewardsFuelDetailRemoteEntity?>?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageName")
    val imageName: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("memberFuelPrice")
    val memberFuelPrice: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("offerCount")
    val offerCount: Int,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("retailFuelPrice")
    val retailFuelPrice: String?,
    @SerializedName("retailerId")
    val retailerId: String,
    @SerializedName("retailerName")
    val retailerName: String,
    @SerializedName("url")
    val url: String
)
