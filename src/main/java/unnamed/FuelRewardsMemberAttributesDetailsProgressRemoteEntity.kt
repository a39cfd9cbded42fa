/*
 * Gson-mapped progress details: an integer requirement that defaults to 0, plus next-status and
 * evaluation-end-date strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsMemberAttributesDetailsProgressRemoteEntity(
    @SerializedName("requirement")
    var requirement: Int = 0,

    @SerializedName("nextStatus")
    var nextStatus: String,

    @SerializedName("evalEndDate")
    var evalEndDate: String
)
