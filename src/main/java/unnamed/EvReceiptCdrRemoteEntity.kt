/*
 * Gson model of the Cdr section of an EV receipt, mapping snake_case JSON keys onto camelCase
 * properties; only cpoId is declared nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvReceiptCdrRemoteEntity(
  @SerializedName("currency") val currency: String,
  @SerializedName("start_date_time") val startDateTime: String,
  @SerializedName("stop_date_time") val stopDateTime: String,
  @SerializedName("cpo_id") val cpoId: String?,
  @SerializedName("location") val location: CdrLocation,
  @SerializedName("total_cost") val totalCost: Double,
  @SerializedName("total_energy") val totalEnergy: Double,
  @SerializedName("total_time") val totalTime: Double
)
