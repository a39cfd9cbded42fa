/*
 * Gson model of one fuel rewards offer from the remote service, where each field maps to the JSON
 * key of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only offerId and rewardAmount are numeric, while dates, balances and offerEarned stay as raw
 * strings.
 */
data class FuelRewardsOfferRemoteEntity(
    @SerializedName("offerId") val offerId: Int,
    @SerializedName("retailerId") val retailerId: String,
    @SerializedName("retailerName") val retailerName: String,
    @SerializedName("offerStartDate") val offerStartDate: String,
    @SerializedName("offerEndDate") val offerEndDate: String,
    @SerializedName("rewardAmount") val rewardAmount: Double,
    @SerializedName("offerRequirement") val offerRequirement: String,
    @SerializedName("curPurchaseBal") val curPurchaseBal: String,
    @SerializedName("purchaseBalExpDate") val purchaseBalExpDate: String,
    @SerializedName("offerEarned") val offerEarned: String,
    @SerializedName("offerDescription") val offerDescription: String,
)
