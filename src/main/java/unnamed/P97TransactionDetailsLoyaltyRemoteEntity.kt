/*
 * Gson model of a transaction's loyalty section, read from the capitalised RedeemedRewards JSON
 * key, with both fields nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class P97TransactionDetailsLoyaltyRemoteEntity(
  @SerializedName("programName") val programName: String?,
  @SerializedName("RedeemedRewards")
  val redeemedRewards: List<P97TransactionDetailsRedeemedRewardsRemoteEntity>?
)
