package unnamed

/**
 * A member's access and refresh tokens, with the time (epoch milliseconds) the access token expires.
 */
data class TokenPair(
    @JvmField val expiration: Long,
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String
)
