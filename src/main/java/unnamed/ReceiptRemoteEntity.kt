package unnamed

/**
 * Fields bind by the names given to ek1, not the Kotlin names. Absent numeric fields stay at 0.0,
 * so a missing amount can't be told apart from a real zero.
 */
class ReceiptRemoteEntity {
  @ek1("address")
  var address: ReceiptAddress? = null

  @ek1("transactionId")
  var transactionId: String? = null

  @ek1("posDatetimeUtc")
  var posDatetimeUtc: String? = null

  @ek1("storeNumber")
  var storeNumber: String? = null

  @ek1("storeName")
  var storeName: String? = null

  @ek1("merchantId")
  var merchantId: String? = null

  @ek1("authCode")
  var authCode: String? = null

  @ek1("cardType")
  var cardType: String? = null

  @ek1("lastFour")
  var lastFour: String? = null

  @ek1("totalDiscount")
  var totalDiscount: Double = 0.0

  @ek1("subtotal")
  var subtotal: Double = 0.0

  @ek1("taxAmount")
  var taxAmount: Double = 0.0

  @ek1("formattedTax")
  var formattedTax: String? = null

  @ek1("totalAmount")
  var totalAmount: Double = 0.0

  /**
   * Null when the payload has no lineItems key, which is different from an empty list.
   */
  @ek1("lineItems")
  var lineItems: List<ReceiptItemEntity>? = null

  @ek1("receiptData")
  var receiptData: List<String>? = null

  @ek1("basketPaymentState")
  var basketPaymentState: String? = null

  @ek1("fundingProviderName")
  var fundingProviderName: String? = null

  @ek1("loyaltyPointsMessages")
  var loyaltyPointsMessages: List<LoyaltyTransactionRemoteEntity>? = null

  @ek1("formattedTotal")
  var formattedTotal: String? = null

  @ek1("formattedSubtotal")
  var formattedSubtotal: String? = null
}
