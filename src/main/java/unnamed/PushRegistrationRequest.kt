/*
 * Gson request body for push registration. The SSO access token goes to BaseSsoParams, and each
 * field is written under its @SerializedName key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class PushRegistrationRequest(
    ssoAccessToken: String,
    @SerializedName("appId") private val appId: String?,
    @SerializedName("deviceId") private val devicePushToken: String,
    @SerializedName("event") private val event: String,
    @SerializedName("serviceCommunicationId") private val serviceCommunicationId: String
) : BaseSsoParams(ssoAccessToken) {
    @SerializedName("platform")
    private val platformDetail: String = "Android"
}
