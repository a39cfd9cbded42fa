package unnamed

/**
 * The SSO access token is stored as the bundle's refresh token, and userId is taken from the
 * profile.
 */
class SsoAuthTokens(
    accessToken: String,
    tokenType: String,
    ssoAccessToken: String,
    @ek1("user")
    private val user: UserProfile2,
) : TokenBundle(
        userId = user.userId(),
        accessToken = accessToken,
        tokenType = tokenType,
        refreshToken = ssoAccessToken,
    )
