/*
 * Gson maps one reward entry; rewardAmount is a Float, so fractional amounts survive.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsAttributeRewardsRemoteEntity(
    @SerializedName("tag") var tag: String,
    @SerializedName("rewardAmount") var rewardAmount: Float,
    @SerializedName("rewardType") var rewardType: String,
    @SerializedName("product") var product: String
)
