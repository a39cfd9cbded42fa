package unnamed

/** The back end's public token for an SSO access token. */
data class PublicTokenResponse(@JvmField val publicToken: String)
