package unnamed

/**
 * The car wash checkout answer (PaymentApi.payCarwashCheckout). Written from its reader,
 * PaymentApiClient.checkoutCarwash, with the members it reads.
 */
class CarwashCheckoutRemoteEntity {
    var orderId: String? = null
    var merchantId: String? = null
    var storeName: String? = null
    var address: P97AddressRemoteEntity? = null
    var cardType: String? = null
    var cardLastFour: String? = null
    var fundingProviderName: String? = null
    var subtotal: Double? = null
    var taxAmount: Double? = null
    var totalAmount: Double? = null
    var totalDiscount: Double? = null
    var posDateTimeUtc: String? = null
    var lineItems: List<CheckoutLineItemRemoteEntity>? = null
    var carWashDetails: P97CheckoutCarWashDetailsRemoteEntity? = null
    var basketPaymentState: String? = null
    var redeemedRewards: List<RedeemedRewardItem>? = null
}

/** A line of the checkout, as PaymentApiClient.checkoutCarwash copies it. */
class CheckoutLineItemRemoteEntity {
    var unitPrice: Double? = null
    var unitOfMeasure: String? = null
    var formattedUnitPrice: String? = null
    var itemId: String? = null
    var itemDescription: String? = null
    var posCode: String? = null
    var paymentSystemProductCode: String? = null
    var quantity: Int? = null
    var total: Double? = null
    var formattedTotal: String? = null
    @com.google.gson.annotations.SerializedName("fuelItem")
    var isFuelItem: Boolean? = null
}

/** A redeemed reward of the checkout: PaymentApiClient.checkoutCarwash adds up its amounts. */
class RedeemedRewardItem {
    var rewardAmounts: List<RewardAmount>? = null
}

/** One amount of a redeemed reward; a fuel rewards member's reward (ResponseMapper) also has its type. */
class RewardAmount @JvmOverloads constructor(var type: String? = null, var amount: Double = 0.0)
