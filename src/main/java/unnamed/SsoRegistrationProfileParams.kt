package unnamed

import com.google.gson.annotations.SerializedName

/** The new account's profile in the SSO sign-up (SsoRegistrationRemoteParams). */
data class SsoRegistrationProfileParams(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("email") val email: String,
    @SerializedName("phoneNumber") val mobile: String?
)
