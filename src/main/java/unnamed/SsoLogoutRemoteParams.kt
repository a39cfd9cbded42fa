/*
 * Logout request body: Gson writes only refreshToken, because the transient accessToken field is
 * skipped.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoLogoutRemoteParams(

    @Transient
    val accessToken: String,

    @SerializedName("refreshToken")
    val refreshToken: String
)
