/*
 * Request body holding a payload under "data"; Gson skips the transient public token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class SsoOtpVerificationRemoteParams(
    @Transient
    val publicToken: String,
    @SerializedName("data")
    val data: SsoResendOtpVerificationCodeRemoteParams
)
