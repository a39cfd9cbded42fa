package unnamed

/**
 * A Fuel Rewards member's session tokens as the app keeps them: the access and refresh tokens,
 * with the time (epoch milliseconds) the access token expires.
 */
data class MemberToken(
    @JvmField val expiration: Long,
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String
)
