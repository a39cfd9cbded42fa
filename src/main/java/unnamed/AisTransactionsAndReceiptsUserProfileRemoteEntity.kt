/*
 * Gson model mapping the "AIR_MILES" and "CAA" JSON keys to optional, privately held loyalty
 * entities.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisTransactionsAndReceiptsUserProfileRemoteEntity(
    @SerializedName("AIR_MILES") private val airmiles: AisTransactionsAndReceiptsUserLoyaltyRemoteEntity?,
    @SerializedName("CAA") private val caa: AisTransactionsAndReceiptsUserLoyaltyRemoteEntity?
)
