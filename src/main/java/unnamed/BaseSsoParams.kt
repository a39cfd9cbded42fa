package unnamed

/**
 * Parameters of an SSO back-end request: carries the SSO access token that the request headers
 * send as the bearer token.
 */
open class BaseSsoParams(
    @JvmField
    val accessToken: String,
)
