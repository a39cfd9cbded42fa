package unnamed

/** The device's settings (language, country, currency, distance unit) as the repository answers them. */
data class LocalSettings(
    @JvmField val language: String?,
    @JvmField val country: String?,
    @JvmField val currency: String?,
    @JvmField val distanceUnit: String?
)
