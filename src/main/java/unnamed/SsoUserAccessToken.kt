package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Данные SSO-токена пользователя
 */
class SsoUserAccessToken(
    accessToken: String,
    tokenType: String,
    ssoAccessToken: String,
    @SerializedName("user") private val user: SsoUser
) : TokenBundle(
    user.uuid,
    accessToken,
    tokenType,
    ssoAccessToken
)
