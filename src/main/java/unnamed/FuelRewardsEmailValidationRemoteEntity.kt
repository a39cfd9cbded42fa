/*
 * Gson-mapped email validation reply: a nullable status plus optional error details.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsEmailValidationRemoteEntity(
    @SerializedName("status") var status: String?,
    @SerializedName("errors") var errors: List<FuelRewardsErrorDetailsEntity>?
)
