package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Remote entity with the type and amount of a fuel rewards member reward.
 */
data class FuelRewardsMembeRewardsRemoteEntity(@SerializedName("type") var type: String,
                                               @SerializedName("amount") var amount: Double)
