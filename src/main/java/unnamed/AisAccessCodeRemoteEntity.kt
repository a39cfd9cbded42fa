/*
 * Gson-mapped token response holding the access token, its type and its lifetime from expires_in.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisAccessCodeRemoteEntity(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Long
)
