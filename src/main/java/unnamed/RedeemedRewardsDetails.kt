package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Class containing the details of a redeemed reward
 */
data class P97TransactionDetailsRedeemedRewardsRemoteEntity(
    /**
     * Amount of given redeemed reward
     */
    @SerializedName("amount")
    var amount: Double = 0.0,
    /**
     * Description of given redeemed reward
     */
    @SerializedName("description")
    var description: String
)
