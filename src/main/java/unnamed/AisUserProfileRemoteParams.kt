/*
 * Holds a user's notification, marketing-consent and inbox-message choices, a second EV set of the
 * same three flags, and a language, with the JSON key of each field fixed by its Gson annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only shellAppNotifications and language are non-nullable; the other five flags may be null.
 */
data class AisUserProfileRemoteParams(
    @SerializedName("shell_app_notifications")
    val shellAppNotifications: Boolean,
    @SerializedName("shell_marketing_consent")
    val shellMarketingConsent: Boolean?,
    @SerializedName("shell_app_inbox_message")
    val shellAppInboxMessage: Boolean?,
    @SerializedName("shell_app_notifications_ev")
    val evShellAppNotifications: Boolean?,
    @SerializedName("shell_marketing_consent_ev")
    val evShellMarketingConsent: Boolean?,
    @SerializedName("shell_app_inbox_message_ev")
    val evShellAppInboxMessage: Boolean?,
    @SerializedName("language")
    val language: String
)
