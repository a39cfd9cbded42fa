package unnamed

/**
 * Dates, balances and the earned flag stay strings as received, and only rewardAmount is numeric.
 */
data class FuelRewardsOfferRemoteEntity(
    @JsonName("offerId") val offerId: Int,
    @JsonName("retailerId") val retailerId: String,
    @JsonName("retailerName") val retailerName: String,
    @JsonName("offerStartDate") val offerStartDate: String,
    @JsonName("offerEndDate") val offerEndDate: String,
    @JsonName("rewardAmount") val rewardAmount: Double,
    @JsonName("offerRequirement") val offerRequirement: String,
    @JsonName("curPurchaseBal") val curPurchaseBal: String,
    @JsonName("purchaseBalExpDate") val purchaseBalExpDate: String,
    @JsonName("offerEarned") val offerEarned: String,
    @JsonName("offerDescription") val offerDescription: String,
)
