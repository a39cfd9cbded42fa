package unnamed

/**
 * Request body for resending an OTP code; the token is serialized under the key "otp_token".
 */
data class SsoResendOtpVerificationCodeRemoteParams(
    @ek1("otp_token")
    val otpToken: String,
)
