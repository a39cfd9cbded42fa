package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field may be missing: the flags, the language and the three programme profiles (a user has
 * only the programmes it linked; LoyaltyRepository reads a missing B2B profile as unlinked).
 */
data class AisUserProfileRemoteEntity(
    @field:SerializedName("language") val language: String?,
    @field:SerializedName("AIR_MILES") val airmilesProfile: AisUserProfileDetailsRemoteEntity?,
    @field:SerializedName("CAA") val caaProfile: AisUserProfileDetailsRemoteEntity?,
    @field:SerializedName("B2B_PERKOPOLIS") val perkopolisProfile: AisUserExclusiveProgramRemoteEntity?,
    @field:SerializedName("shell_app_notifications") val shellAppNotifications: Boolean?,
    @field:SerializedName("shell_marketing_consent") val shellMarketingConsent: Boolean?,
    @field:SerializedName("shell_app_inbox_message") val shellAppInboxMessage: Boolean?,
    @field:SerializedName("shell_app_notifications_ev") val evShellAppNotifications: Boolean?,
    @field:SerializedName("shell_marketing_consent_ev") val evShellMarketingConsent: Boolean?,
    @field:SerializedName("shell_app_inbox_message_ev") val evShellAppInboxMessage: Boolean?
)
