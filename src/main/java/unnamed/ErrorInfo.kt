package unnamed

import com.google.gson.annotations.SerializedName

/** The single error object of a fuel rewards response. */
data class ErrorInfo(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?
)
