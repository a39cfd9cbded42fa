package unnamed

/**
 * An Air Miles token as AirmilesTokenStore keeps it (a JSON list in the encrypted preferences) and
 * AirmilesTokenRepositoryImpl hands it on: the SSO user it belongs to, the tokens, their lifetime and
 * type, and whether it is the selected (active) one. Declared nowhere: written from those callers.
 */
data class AirmilesToken(
    val ssoUserId: String,
    val accessToken: String,
    val refreshToken: String,
    val ttl: Long,
    val tokenType: String,
    val selected: Boolean = false,
)
