package unnamed

/**
 * The tokens of a signed-in user that the back-end requests carry: the SSO user id (sent as the
 * external id), the access token with its type, and the SSO access token.
 */
open class TokenBundle(
    userId: String?,
    accessToken: String,
    tokenType: String,
    refreshToken: String,
) {
    @JvmField
    val authCode: String? = userId

    @JvmField
    val aisAccessToken: String = accessToken

    @JvmField
    val tokenType: String = tokenType

    @JvmField
    val ssoAccessToken: String = refreshToken
}
