/*
 * Gson model of a fuel rewards balance response; the response code, reward details and errors are
 * each null when missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsBalancesRemoteEntity(
    @SerializedName("responseCode")
    val responseCode: String?,
    @SerializedName("rewardDetails")
    val rewardDetails: RewardDetails?,
    @SerializedName("errors")
    val errors: List<FuelRewardsErrorDetailsEntity>?
)
