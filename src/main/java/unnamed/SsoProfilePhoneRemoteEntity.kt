package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represents the SSO profile phone information.
 *
 * @param mobile Mobile phone number for the profile, when available.
 */
data class SsoProfilePhoneRemoteEntity(

    @field:SerializedName("mobile")
    val mobile: String?
)
