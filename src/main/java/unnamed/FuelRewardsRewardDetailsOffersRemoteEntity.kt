package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data Class representing reward details offers Remote Entity
 */
data class FuelRewardsRewardDetailsOffersRemoteEntity(
    @SerializedName("redeemableRewards")
    val redeemableRewards: Double,
    @SerializedName("totalRewards")
    val totalRewards: Double,
    @SerializedName("unRedeemableRewards")
    val unRedeemableRewards: Double,
    @SerializedName("offerUdk")
    val offerUdk: String
)
