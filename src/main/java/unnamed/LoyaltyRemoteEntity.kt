/*
 * Carries loyalty settings that Gson binds from snake_case JSON keys onto camelCase properties,
 * leaving any absent key as null. equals compares all eight properties by value and hashCode mixes
 * the same eight, so the two stay consistent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoyaltyRemoteEntity {
  @SerializedName("loyalty_feedback_phone")
  var loyaltyFeedbackPhone: String? = null

  @SerializedName("loyalty_feedback_email")
  var loyaltyFeedbackEmail: String? = null

  /**
   * The property name differs from its JSON key, so renaming the property leaves the wire format
   * alone, while editing the annotation changes it.
   */
  @SerializedName("ca_mulesoft_key")
  var aisKey: String? = null

  /**
   * A nullable Boolean keeps a missing key (null) apart from an explicit false.
   */
  @SerializedName("fr_savings_enabled")
  var frSavingsEnabled: Boolean? = null

  @SerializedName("programs")
  var programs: List<String>? = null

  @SerializedName("fr_base_discount_id")
  var frBaseDiscountId: String? = null

  @SerializedName("show_old_receipts")
  var areOldReceiptsEnabled: Boolean? = null

  /**
   * Kept as the raw string from JSON; no date parsing happens here.
   */
  @SerializedName("receipts_from_all_sources_enablement_date")
  var oldReceiptsFilterDate: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoyaltyRemoteEntity) return false

    if (loyaltyFeedbackPhone != other.loyaltyFeedbackPhone) return false
    if (loyaltyFeedbackEmail != other.loyaltyFeedbackEmail) return false
    if (aisKey != other.aisKey) return false
    if (frSavingsEnabled != other.frSavingsEnabled) return false
    // List equality compares elements in order, so the same programs in another order are unequal.
    if (programs != other.programs) return false
    if (frBaseDiscountId != other.frBaseDiscountId) return false
    if (areOldReceiptsEnabled != other.areOldReceiptsEnabled) return false
    if (oldReceiptsFilterDate != other.oldReceiptsFilterDate) return false

    return true
  }

  override fun hashCode(): Int {
    // Null properties add 0 through Kotlin's Any?.hashCode, e.g. all eight null gives 0.
    var result = loyaltyFeedbackPhone.hashCode()
    result = 31 * result + loyaltyFeedbackEmail.hashCode()
    result = 31 * result + aisKey.hashCode()
    result = 31 * result + frSavingsEnabled.hashCode()
    result = 31 * result + programs.hashCode()
    result = 31 * result + frBaseDiscountId.hashCode()
    result = 31 * result + areOldReceiptsEnabled.hashCode()
    result = 31 * result + oldReceiptsFilterDate.hashCode()
    return result
  }

  override fun toString(): String {
    return "LoyaltyRemoteEntity(" +
      "loyaltyFeedbackPhone=$loyaltyFeedbackPhone, " +
      "loyaltyFeedbackEmail=$loyaltyFeedbackEmail, " +
      "aisKey=$aisKey, " +
      "frSavingsEnabled=$frSavingsEnabled, " +
      "programs=$programs, " +
      "frBaseDiscountId=$frBaseDiscountId, " +
      "areOldReceiptsEnabled=$areOldReceiptsEnabled, " +
      "oldReceiptsFilterDate=$oldReceiptsFilterDate)"
  }
}
