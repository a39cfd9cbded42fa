package unnamed

/** The back end's access code for an SSO access token. */
data class AccessTokenResponse(@JvmField val accessCode: String)
