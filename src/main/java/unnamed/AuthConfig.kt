package unnamed

/** The sign-in's settings that the session store answers: SSO domain, client id, locale, app version. */
data class AuthConfig(
    @JvmField val domain: String,
    @JvmField val clientId: String,
    @JvmField val locale: String?,
    @JvmField val appVersion: String
)
