package unnamed

/**
 * A Canadian user's consents as the settings screen and the EV home send them, for fuel and for EV:
 * the device's notification permission, the message inbox and the newsletter; a null value is left
 * unchanged (callers fill the inbox pair as the second and fifth values).
 */
data class UpdateCanadaUserParams(
    val notificationPermissionGranted: Boolean? = null,
    val messageInboxConsent: Boolean? = null,
    val newsletterConsent: Boolean? = null,
    val evNotificationPermissionGranted: Boolean? = null,
    val evMessageInboxConsent: Boolean? = null,
    val evNewsletterConsent: Boolean? = null,
)
