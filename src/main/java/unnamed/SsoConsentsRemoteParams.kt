/*
 * Gson-mapped holder of an access token, serialized under key accessToken.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoConsentsRemoteParams(
    @SerializedName("accessToken") val accessToken: String,
)
