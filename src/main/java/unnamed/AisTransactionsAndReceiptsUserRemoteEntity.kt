package unnamed

import com.google.gson.annotations.SerializedName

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

    @field:SerializedName("email")
    private val email: String?,

    @field:SerializedName("external_id")
    private val externalId: String?,

    @field:SerializedName("id")
    private val id: String?,

    @field:SerializedName("transactions")
    val transactions: List<AisTransactionsAndReceiptsTransactionsRemoteEntity>?,

    @field:SerializedName("user_profile")
    private val userProfile: AisTransactionsAndReceiptsUserProfileRemoteEntity?
)
