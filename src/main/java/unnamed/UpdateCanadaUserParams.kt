package unnamed

/**
 * A Canadian user's notification and newsletter consents as the settings screen sends them, for
 * fuel and for EV; a null value is left unchanged.
 */
data class UpdateCanadaUserParams(
    val notificationPermissionGranted: Boolean? = null,
    val newsletterConsent: Boolean? = null,
    val evNotificationPermissionGranted: Boolean? = null,
    val evNewsletterConsent: Boolean? = null,
)
