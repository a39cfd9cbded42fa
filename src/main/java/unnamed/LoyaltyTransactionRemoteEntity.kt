package unnamed

/**
 * A loyalty message of a receipt (ReceiptRemoteEntity.loyaltyPointsMessages). Written from its reader,
 * PaymentApiClient.getTransactionDetails (which names it LoyaltyPointsMessageEntity): it adds up the
 * amounts of the redeemed rewards.
 */
class LoyaltyTransactionRemoteEntity {
    var redeemedRewards: List<RedeemedRewardEntity>? = null
}

/** A redeemed reward's amount. */
class RedeemedRewardEntity {
    var amount: Double = 0.0
}
