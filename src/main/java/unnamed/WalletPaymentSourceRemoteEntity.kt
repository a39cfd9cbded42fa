/*
 * Payment source entry that Gson fills from the JSON keys in SerializedName, using the implicit
 * no-argument constructor, so the declared defaults apply to missing keys. equals compares all
 * twelve properties, hashCode mixes the same twelve in the same order, and toString prints them
 * under its own label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WalletPaymentSourceRemoteEntity {
  @SerializedName("userPaymentSourceId")
  var userPaymentSourceId: String? = null

  /**
   * Defaults to 0 when the key is missing, which can't be told apart from a real processor id of
   * 0.
   */
  @SerializedName("paymentProcessorId")
  var paymentProcessorId: Int = 0

  @SerializedName("mainDisplayText")
  var mainDisplayText: String? = null

  @SerializedName("secondaryDisplayText")
  var secondaryDisplayText: String? = null

  @SerializedName("cardImageUrl")
  var cardImageUrl: String? = null

  @SerializedName("imageUrl")
  var imageUrl: String? = null

  @SerializedName("expDate")
  var expDate: String? = null

  /**
   * A missing key leaves false, the same as an explicit false.
   */
  @SerializedName("isCardSupported")
  var isCardSupported: Boolean = false

  /**
   * Compared and hashed through the nested entity's own equals and hashCode.
   */
  @SerializedName("payload")
  var payload: P97FundingAccountPayloadRemoteEntity? = null

  @SerializedName("cardIssuerId")
  var cardIssuerId: String? = null

  @SerializedName("lastFour")
  var lastFour: String? = null

  @SerializedName("brandName")
  var brandName: String? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class comparison rather than an is-check; the class is final, so this matches only
      // WalletPaymentSourceRemoteEntity instances.
      if (other == null || this::class != other::class) return false

      // This cast cannot fail after the class check above; it gives typed access to other's fields
      // below.
      other as WalletPaymentSourceRemoteEntity

      if (userPaymentSourceId != other.userPaymentSourceId) return false
      if (paymentProcessorId != other.paymentProcessorId) return false
      if (mainDisplayText != other.mainDisplayText) return false
      if (secondaryDisplayText != other.secondaryDisplayText) return false
      if (cardImageUrl != other.cardImageUrl) return false
      if (imageUrl != other.imageUrl) return false
      if (expDate != other.expDate) return false
      if (isCardSupported != other.isCardSupported) return false
      if (payload != other.payload) return false
      if (cardIssuerId != other.cardIssuerId) return false
      if (lastFour != other.lastFour) return false
      if (brandName != other.brandName) return false

      return true
   }

   override fun hashCode(): Int {
      // A null userPaymentSourceId hashes as 0, so an entity without it can still go in a HashSet or
      // HashMap, as equals accepts it.
      var result = userPaymentSourceId?.hashCode() ?: 0
      // The Int is added directly, e.g. userPaymentSourceId null and paymentProcessorId 7 give 31
      // * 0 + 7 = 7.
      result = 31 * result + paymentProcessorId
      result = 31 * result + (mainDisplayText?.hashCode() ?: 0)
      result = 31 * result + (secondaryDisplayText?.hashCode() ?: 0)
      result = 31 * result + (cardImageUrl?.hashCode() ?: 0)
      result = 31 * result + (imageUrl?.hashCode() ?: 0)
      result = 31 * result + (expDate?.hashCode() ?: 0)
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      result = 31 * result + isCardSupported.hashCode()
      result = 31 * result + (payload?.hashCode() ?: 0)
      result = 31 * result + (cardIssuerId?.hashCode() ?: 0)
      result = 31 * result + (lastFour?.hashCode() ?: 0)
      result = 31 * result + (brandName?.hashCode() ?: 0)
      return result
   }

   override fun toString(): String {
      // The label prefix is not the class name, so logs show this spelling.
      return "P97WalletRemoteEntity(" +
         "userPaymentSourceId=$userPaymentSourceId, " +
         "paymentProcessorId=$paymentProcessorId, " +
         "mainDisplayText=$mainDisplayText, " +
         "secondaryDisplayText=$secondaryDisplayText, " +
         "cardImageUrl=$cardImageUrl, " +
         "imageUrl=$imageUrl, " +
         "expDate=$expDate, " +
         "isCardSupported=$isCardSupported, " +
         "payload=$payload, " +
         "cardIssuerId=$cardIssuerId, " +
         "lastFour=$lastFour, " +
         "brandName=$brandName)"
   }
}
