package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Remote params for the SSO Kraken registration request.
 */
data class SsoKrakenRegistrationRemoteParams(
    @SerializedName("data")
    private val data: SsoRegistrationRemoteParams
)
