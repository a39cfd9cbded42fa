/*
 * Holds one transaction-and-receipt record as Gson builds it from JSON, mapping each snake_case
 * key onto a Kotlin property, including nested lists of item and savings entities.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisTransactionsAndReceiptsTransactionsRemoteEntity(
    @field:SerializedName("amc_redeemed") val amcRedeemed: Int?,
    @field:SerializedName("amc_confirmation") val amcConfirmation: String?,
    @field:SerializedName("base_am_earning") val baseAmEarning: Int?,
    @field:SerializedName("bonus_am_earning") val bonusAmEarning: Int?,
    @field:SerializedName("channel") val channel: String?,
    @field:SerializedName("city") val city: String?,
    @field:SerializedName("final_total") val finalTotal: Double?,
    @field:SerializedName("items") val items: List<AisTransactionsAndReceiptsItemEntity>?,
    @field:SerializedName("payment_method") val paymentMethod: String?,
    @field:SerializedName("savings") val savings: List<AisTransactionsAndReceiptsSavingsRemoteEntity>?,
    @field:SerializedName("site_address") val siteAddress: String?,
    @field:SerializedName("sm_transaction_id") val smTransactionId: String?,
    @field:SerializedName("state") val state: String?,
    @field:SerializedName("subtotal") val subtotal: Double?,
    @field:SerializedName("tax") val tax: Double?,
    @field:SerializedName("total_discount") val totalDiscount: Double?,
    @field:SerializedName("transaction_id") val transactionId: String?,
    @field:SerializedName("transaction_time") val transactionTime: Int?,
    @field:SerializedName("transaction_unix_time") val transactionUnixTime: Long?
)
