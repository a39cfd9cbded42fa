package unnamed

/** The sign-in's settings as the repository answers them (the session store's AuthConfig). */
data class LocalSettings(
    @JvmField val domain: String,
    @JvmField val clientId: String,
    @JvmField val locale: String?,
    @JvmField val appVersion: String
)
