package unnamed

/**
 * Both fields are nullable, so a response may carry either an error or a token; callers must check
 * each for null.
 */
data class FuelRewardsAccessTokenRemoteEntity(
    @field:ek1("error") val error: ErrorInfo?,
    @field:ek1("access_token") val accessTokenResponse: AccessTokenResponse?
)
