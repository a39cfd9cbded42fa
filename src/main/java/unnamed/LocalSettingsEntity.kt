package unnamed

/** The device's settings as the session store keeps them. */
data class LocalSettingsEntity(
    @JvmField val language: String?,
    @JvmField val country: String?,
    @JvmField val currency: String?,
    @JvmField val distanceUnit: String?
)
