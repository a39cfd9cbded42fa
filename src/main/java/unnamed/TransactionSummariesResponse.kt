/*
 * Gson model wrapping the transaction summaries list, which is null when the JSON lacks it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TransactionSummariesResponse {
  @SerializedName("transactionSummaries")
  var transactionSummaries: List<TransactionRemoteEntity>? = null
}
