package unnamed

import com.google.gson.annotations.SerializedName

/** A member's progress toward the next fuel rewards tier: what is still required, the tier it leads to and when the period ends. */
data class RewardsProgressEntity(
    @SerializedName("requirement") val requirement: Int?,
    @SerializedName("nextStatus") val nextStatus: String?,
    @SerializedName("evalEndDate") val evalEndDate: String?
)
