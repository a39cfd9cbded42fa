/*
 * Gson-mapped SSO payload: optional nested fields, email, OTP token from JSON key otp_token, and
 * phone, plus current and maximum login attempt counts.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoDataRemoteEntity(
    @SerializedName("fields") val fields: SsoFieldsRemoteEntity?,
    @SerializedName("emailAddress") val emailAddress: String?,
    @SerializedName("loginAttempts") val loginAttempts: Int,
    @SerializedName("maxLoginAttempts") val maxLoginAttempts: Int,
    @SerializedName("otp_token") val otpToken: String?,
    @SerializedName("phone") val phone: String?
)
