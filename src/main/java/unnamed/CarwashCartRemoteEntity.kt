package unnamed

/**
 * The car wash cart (PaymentApi.payCarwashCart). Written from its reader, PaymentApiClient.getCarwashCart,
 * with the members it reads.
 */
class CarwashCartRemoteEntity {
    var loyaltyPointsMessages: List<String>? = null
    var basketPaymentState: String? = null
    var fundingProviderName: String? = null
    var merchantId: String? = null
    var address: P97AddressRemoteEntity? = null
    var storeName: String? = null
    var storeNumber: String? = null
    var cardType: String? = null
    var subtotal: Double? = null
    var taxAmount: Double? = null
    var totalAmount: Double? = null
    var totalDiscount: Double? = null
    var transactionId: String? = null
    var lineItems: List<P97CartCarWashLineItemsRemoteEntity>? = null
}
