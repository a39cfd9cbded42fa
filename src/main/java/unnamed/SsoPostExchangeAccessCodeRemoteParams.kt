/*
 * Request body for the access code exchange; publicToken is @Transient, so Gson leaves it out of
 * the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoPostExchangeAccessCodeRemoteParams(
    @Transient val publicToken: String,
    @SerializedName("accessCode") val accessCode: String,
)
