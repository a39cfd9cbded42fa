/*
 * Gson request body where only data is serialized; the @Transient publicToken is skipped by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoSendVerificationOtpCodeWebServiceRemoteParams(
    @Transient val publicToken: String,
    @SerializedName("data") val data: SsoSendVerificationOtpData
)
