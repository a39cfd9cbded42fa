/*
 * Gson body for SSO registration; publicToken is marked @Transient, so Gson leaves it out of the
 * JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoRegistrationRemoteParams(
    @Transient val publicToken: String,
    @SerializedName("newPassword") private val password: String,
    @SerializedName("profile") private val profile: SsoRegistrationProfileParams,
    @SerializedName("consents") private val consents: SsoRegistrationConsentsParams,
    @SerializedName("customData") private val customData: SsoRegistrationCustomDataParams?
)
