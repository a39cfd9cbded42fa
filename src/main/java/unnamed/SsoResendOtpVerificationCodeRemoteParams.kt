/*
 * Request body that Gson serializes with the OTP token under the otp_token key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoResendOtpVerificationCodeRemoteParams(
    @SerializedName("otp_token")
    val otpToken: String,
)
