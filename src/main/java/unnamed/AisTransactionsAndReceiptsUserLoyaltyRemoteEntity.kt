/*
 * Gson model holding a nullable collector id read from collector_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisTransactionsAndReceiptsUserLoyaltyRemoteEntity(
    @SerializedName("collector_id")
    val collectorId: String?
)
