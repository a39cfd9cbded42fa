package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represents the access token request.
 *
 * @param accessToken The access token.
 */
class AccessTokenRequest(

    @field:SerializedName("accessToken")
    val accessToken: String
)
