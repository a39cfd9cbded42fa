package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The fuel rewards service's token: the access token, its refresh token and when it expires. */
data class FuelRewardsTokenResponse(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("expiration") val expiration: Date?
)
