package unnamed

/**
 * Every field is nullable, so any key may be missing from the payload. Money amounts are Double
 * while the earning fields are Int. transactionTime is Int but transactionUnixTime is Long, so
 * only the latter holds values beyond Int range.
 */
data class AisTransactionsAndReceiptsTransactionsRemoteEntity(
    @field:RemoteName("amc_redeemed") val amcRedeemed: Int?,
    @field:RemoteName("amc_confirmation") val amcConfirmation: String?,
    @field:RemoteName("base_am_earning") val baseAmEarning: Int?,
    @field:RemoteName("bonus_am_earning") val bonusAmEarning: Int?,
    @field:RemoteName("channel") val channel: String?,
    @field:RemoteName("city") val city: String?,
    @field:RemoteName("final_total") val finalTotal: Double?,
    @field:RemoteName("items") val items: List<CartItemRemoteEntity>?,
    @field:RemoteName("payment_method") val paymentMethod: String?,
    @field:RemoteName("savings") val savings: List<AisTransactionsAndReceiptsSavingsRemoteEntity>?,
    @field:RemoteName("site_address") val siteAddress: String?,
    @field:RemoteName("sm_transaction_id") val smTransactionId: String?,
    @field:RemoteName("state") val state: String?,
    @field:RemoteName("subtotal") val subtotal: Double?,
    @field:RemoteName("tax") val tax: Double?,
    @field:RemoteName("total_discount") val totalDiscount: Double?,
    @field:RemoteName("transaction_id") val transactionId: String?,
    @field:RemoteName("transaction_time") val transactionTime: Int?,
    @field:RemoteName("transaction_unix_time") val transactionUnixTime: Long?
)
