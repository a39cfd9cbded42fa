package unnamed

/**
 * Data Class representing reward details offers Remote Entity
 */
data class FuelRewardsRewardDetailsOffersRemoteEntity(
    @ek1("redeemableRewards")
    val redeemableRewards: Double,
    @ek1("totalRewards")
    val totalRewards: Double,
    @ek1("unRedeemableRewards")
    val unRedeemableRewards: Double,
    @ek1("offerUdk")
    val offerUdk: String
)
