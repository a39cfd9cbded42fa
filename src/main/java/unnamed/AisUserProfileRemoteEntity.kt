package unnamed

/**
 * The six notification and consent flags, including the _ev variants, are nullable; language and
 * the three program profiles are non-null.
 */
data class AisUserProfileRemoteEntity(
    @field:ek1("language") val language: String,
    @field:ek1("AIR_MILES") val airmilesProfile: AisUserProfileDetailsRemoteEntity,
    @field:ek1("CAA") val caaProfile: AisUserProfileDetailsRemoteEntity,
    @field:ek1("B2B_PERKOPOLIS") val perkopolisProfile: AisUserExclusiveProgramRemoteEntity,
    @field:ek1("shell_app_notifications") val shellAppNotifications: Boolean?,
    @field:ek1("shell_marketing_consent") val shellMarketingConsent: Boolean?,
    @field:ek1("shell_app_inbox_message") val shellAppInboxMessage: Boolean?,
    @field:ek1("shell_app_notifications_ev") val evShellAppNotifications: Boolean?,
    @field:ek1("shell_marketing_consent_ev") val evShellMarketingConsent: Boolean?,
    @field:ek1("shell_app_inbox_message_ev") val evShellAppInboxMessage: Boolean?
)
