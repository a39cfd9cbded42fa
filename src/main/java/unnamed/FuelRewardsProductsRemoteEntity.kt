package unnamed

/**
 * Represents a fuel product used in fuel rewards redemption.
 *
 * @param id Product identifier.
 * @param description Product description.
 * @param requiredUnits Units required to redeem the product.
 * @param rewardUnits Reward units granted after redemption.
 * @param rewardType Reward type.
 * @param rewardAmount Reward amount.
 */
data class FuelRewardsProductsRemoteEntity(

    @field:SerializedKey("id")
    val id: String,

    @field:SerializedKey("description")
    val description: String,

    @field:SerializedKey("requiredunits")
    val requiredUnits: String,

    @field:SerializedKey("rewardunits")
    val rewardUnits: String,

    @field:SerializedKey("rewardtype")
    val rewardType: String,

    @field:SerializedKey("rewardamount")
    val rewardAmount: String
)
