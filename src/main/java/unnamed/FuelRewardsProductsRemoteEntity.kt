package unnamed

import com.google.gson.annotations.SerializedName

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

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("requiredunits")
    val requiredUnits: String,

    @field:SerializedName("rewardunits")
    val rewardUnits: String,

    @field:SerializedName("rewardtype")
    val rewardType: String,

    @field:SerializedName("rewardamount")
    val rewardAmount: String
)
