package unnamed

import com.google.gson.annotations.SerializedName

/** A product a fuel rewards offer applies to, with the reward it earns. */
data class FuelRewardsProductEntity(
    @SerializedName("productId") val productId: String?,
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("rewardAmount") val rewardAmount: Double?,
    @SerializedName("rewardType") val rewardType: String?,
    @SerializedName("unit") val unit: String?
)
