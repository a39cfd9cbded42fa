/*
 * Error response mapped by Gson: one error object plus an error list, either of which may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsErrorObject(@SerializedName("error") var error: ErrorInfo?,
                                  @SerializedName("errors") var errorList: List<FuelRewardsErrorDetailsEntity>?)
