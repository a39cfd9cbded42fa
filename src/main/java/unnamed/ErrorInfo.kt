package unnamed

import com.google.gson.annotations.SerializedName

/** The single error object of a fuel rewards response. */
data class ErrorInfo(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    /** Set where a member token refresh failed (FuelRewardsRepositoryImpl's "Refresh failure"). */
    val isRefreshFailure: Boolean = false,
    /** Set where the caller must sign in first (the Impl's "User is not logged" outside refreshSession). */
    val isLoginRequired: Boolean = false
)
