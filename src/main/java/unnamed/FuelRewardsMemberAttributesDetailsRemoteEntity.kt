/*
 * Maps the JSON key progress to the list of progress entries that Gson reads.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsMemberAttributesDetailsRemoteEntity(
    @SerializedName("progress") val progress: List<FuelRewardsMemberAttributesDetailsProgressRemoteEntity>
)
