package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represents the general SSO Send Otp Code Data
 */
data class SsoSendVerificationOtpData(
    @SerializedName("otp_token")
    val otpToken: String,
    
    @SerializedName("code")
    val code: String
) {
    /**
     * The output includes the OTP token and code as they are.
     */
    override fun toString(): String {
        return "SsoSendVerificationOtpCodeWebServiceRemoteParamsData(otpToken=$otpToken, code=$code)"
    }
}
