package unnamed

/**
 * Represents the access token request.
 *
 * @param accessToken The access token.
 */
class AccessTokenRequest(

    @field:SerializedKey("accessToken")
    val accessToken: String
)
