package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Keys in SerializedName must match the remote payload names exactly.
 */
data class EpsilonLinkedProfileRemoteEntity(
    @SerializedName("ProfileId")
    val profileId: String,
    @SerializedName("AccountNumber")
    val accountNumber: String
)
