/*
 * Receipt payload that Gson deserializes, with no behaviour of its own: it nests an address, line
 * items and loyalty messages as further entities, and keeps both numeric amounts and their
 * preformatted strings. Without an equals override, two receipts compare by identity.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Fields bind by the names given to SerializedName, not the Kotlin names. Absent numeric fields stay at 0.0,
 * so a missing amount can't be told apart from a real zero.
 */
class ReceiptRemoteEntity {
  @SerializedName("address")
  var address: P97AddressRemoteEntity? = null

  @SerializedName("transactionId")
  var transactionId: String? = null

  @SerializedName("posDatetimeUtc")
  var posDatetimeUtc: String? = null

  @SerializedName("storeNumber")
  var storeNumber: String? = null

  @SerializedName("storeName")
  var storeName: String? = null

  @SerializedName("merchantId")
  var merchantId: String? = null

  @SerializedName("authCode")
  var authCode: String? = null

  @SerializedName("cardType")
  var cardType: String? = null

  @SerializedName("lastFour")
  var lastFour: String? = null

  /**
   * Amounts are plain Doubles; nothing here checks that subtotal, taxAmount and totalDiscount add
   * up to totalAmount.
   */
  @SerializedName("totalDiscount")
  var totalDiscount: Double = 0.0

  @SerializedName("subtotal")
  var subtotal: Double = 0.0

  @SerializedName("taxAmount")
  var taxAmount: Double = 0.0

  /**
   * formattedTax, formattedTotal and formattedSubtotal arrive as strings and are not derived from
   * the Double fields, so the two can differ.
   */
  @SerializedName("formattedTax")
  var formattedTax: String? = null

  @SerializedName("totalAmount")
  var totalAmount: Double = 0.0

  /**
   * Lists stay null, not empty, when their key is missing.
   */
  @SerializedName("lineItems")
  var lineItems: List<ReceiptItemEntity>? = null

  @SerializedName("receiptData")
  var receiptData: List<String>? = null

  @SerializedName("basketPaymentState")
  var basketPaymentState: String? = null

  @SerializedName("fundingProviderName")
  var fundingProviderName: String? = null

  @SerializedName("loyaltyPointsMessages")
  var loyaltyPointsMessages: List<LoyaltyTransactionRemoteEntity>? = null

  @SerializedName("formattedTotal")
  var formattedTotal: String? = null

  @SerializedName("formattedSubtotal")
  var formattedSubtotal: String? = null
}
