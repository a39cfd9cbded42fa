/*
 * Gson request body pairing a session id with a CitiCardParams object under the key params.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97DeliverOTPCitiCardParams(
    @SerializedName(value = "sessionId")
    private val sessionId: String,
    @SerializedName(value = "params")
    private val params: CitiCardParams,
)
