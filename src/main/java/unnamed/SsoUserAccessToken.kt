package unnamed

/**
 * Данные SSO-токена пользователя
 */
class SsoUserAccessToken(
    accessToken: String,
    tokenType: String,
    ssoAccessToken: String,
    @SerializedName("user") private val user: SsoUser
) : TokenBundle(
    accessToken = accessToken,
    type = tokenType,
    deviceId = user.id,
    token = ssoAccessToken
)
