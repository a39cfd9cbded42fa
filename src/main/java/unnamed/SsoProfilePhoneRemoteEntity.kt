package unnamed

/**
 * Represents the SSO profile phone information.
 *
 * @param mobile Mobile phone number for the profile, when available.
 */
data class SsoProfilePhoneRemoteEntity(

    @field:SerializedKey("mobile")
    val mobile: String?
)
