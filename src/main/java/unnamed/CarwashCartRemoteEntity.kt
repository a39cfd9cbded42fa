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
    var lineItems: List<CarwashCartLineItemRemoteEntity>? = null
}

/** A line of the cart, as PaymentApiClient.getCarwashCart copies it (with the offers applied to it). */
class CarwashCartLineItemRemoteEntity {
    var unitPrice: Double? = null
    var unitOfMeasure: String? = null
    var formattedUnitPrice: String? = null
    var itemDescription: String? = null
    var itemId: String? = null
    var posCode: String? = null
    var paymentSystemProductCode: String? = null
    var quantity: Double? = null
    var total: Double? = null
    var formattedTotal: String? = null
    @com.google.gson.annotations.SerializedName("fuelItem")
    var isFuelItem: Boolean? = null
    var offers: List<CarWashOfferItemEntity>? = null
}
