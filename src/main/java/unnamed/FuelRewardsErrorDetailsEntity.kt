package unnamed

import com.google.gson.annotations.SerializedName

/** One entry of a fuel rewards response's error list. */
data class FuelRewardsErrorDetailsEntity(
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errorMessage") val errorMessage: String?
)
