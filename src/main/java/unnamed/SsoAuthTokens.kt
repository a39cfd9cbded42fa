/*
 * Builds a TokenBundle whose user id comes from the serialized profile and whose refresh token is
 * the SSO access token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoAuthTokens(
    accessToken: String,
    tokenType: String,
    ssoAccessToken: String,
    @SerializedName("user")
    private val user: UserProfile2,
) : TokenBundle(
        userId = user.userId(),
        accessToken = accessToken,
        tokenType = tokenType,
        refreshToken = ssoAccessToken,
    )
