/*
 * Gson model of an SSO public token response holding the token, its type and owner.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoPublicTokenRemoteEntity(
    @SerializedName("token")
    val token: String,
    @SerializedName("tokenType")
    val tokenType: String,
    @SerializedName("owner")
    val owner: String
)
