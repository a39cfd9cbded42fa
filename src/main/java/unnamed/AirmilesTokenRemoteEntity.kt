package unnamed

import com.google.gson.annotations.SerializedName

/** The Air Miles OAuth service's token answer (OauthService), read by AirmilesApi. */
class AirmilesTokenRemoteEntity(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("token_type") val tokenType: String,
)
