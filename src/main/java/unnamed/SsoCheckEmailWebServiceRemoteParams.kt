/*
 * Gson body with only the email; the transient token stays out of JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoCheckEmailWebServiceRemoteParams(
    @Transient val publicToken: String,
    @SerializedName("email") private val email: String?
)
