package unnamed

/**
 * User data for transactions and receipts.
 *
 * @param email User email address.
 * @param externalId External user identifier.
 * @param id User account identifier.
 * @param transactions Transaction records linked to the user.
 * @param userProfile User profile information.
 */
data class AisTransactionsAndReceiptsUserRemoteEntity(

    @field:SerializedKey("email")
    private val email: String?,

    @field:SerializedKey("external_id")
    private val externalId: String?,

    @field:SerializedKey("id")
    private val id: String?,

    @field:SerializedKey("transactions")
    val transactions: List<AisTransactionsAndReceiptsTransactionsRemoteEntity>?,

    @field:SerializedKey("user_profile")
    private val userProfile: AisTransactionsAndReceiptsUserProfileRemoteEntity?
)
