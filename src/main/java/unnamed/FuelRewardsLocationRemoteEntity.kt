package unnamed

/**
 * Maps the JSON location payload by the keys in each ek1 annotation. Coordinates and fuel prices
 * arrive as strings, not numbers. The nullable fields, and the null entries allowed inside both
 * lists, cover values the payload may leave out.
 */
data class FuelRewardsLocationRemoteEntity(
    @ek1("activeOfferCount")
    val activeOfferCount: Int,
    @ek1("address")
    val address: FuelRewardsAddressRemoteEntity,
    @ek1("categories")
    val categories: List<String>,
    @ek1("datePriceReported")
    val datePriceReported: String?,
    @ek1("displayMessage")
    val displayMessage: List<DisplayMessage?>?,
    @ek1("distance")
    val distance: Double,
    @ek1("exclusion")
    val exclusion: Boolean?,
    @ek1("exclusionMessage")
    val exclusionMessage: String?,
    @ek1("fuelDetails")
    val fuelDetails: List<FuelRewardsFuelDetailRemoteEntity?>?,
    @ek1("id")
    val id: Int,
    @ek1("imageName")
    val imageName: String,
    @ek1("latitude")
    val latitude: String,
    @ek1("longitude")
    val longitude: String,
    @ek1("memberFuelPrice")
    val memberFuelPrice: String?,
    @ek1("name")
    val name: String,
    @ek1("offerCount")
    val offerCount: Int,
    @ek1("phoneNumber")
    val phoneNumber: String,
    @ek1("retailFuelPrice")
    val retailFuelPrice: String?,
    @ek1("retailerId")
    val retailerId: String,
    @ek1("retailerName")
    val retailerName: String,
    @ek1("url")
    val url: String
)
