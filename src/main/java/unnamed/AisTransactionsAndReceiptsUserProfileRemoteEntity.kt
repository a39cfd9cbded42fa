package unnamed

/**
 * Each loyalty program is optional, so either entry may be null.
 */
data class AisTransactionsAndReceiptsUserProfileRemoteEntity(
    @JsonFieldName("AIR_MILES") private val airmiles: AisTransactionsAndReceiptsUserLoyaltyRemoteEntity?,
    @JsonFieldName("CAA") private val caa: AisTransactionsAndReceiptsUserLoyaltyRemoteEntity?
)
