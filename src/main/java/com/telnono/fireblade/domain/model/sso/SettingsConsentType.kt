package com.telnono.fireblade.domain.model.sso

/**
 * Enum class representing each consent
 */
enum class SettingsConsentType(val data: String) {
    /**
     * data holds the consent key string, which differs from the constant name, e.g.
     * "mobileNewsletters".
     */
    SHELL_NEWSLETTER("newsletters"),
    TOS("tos"),
    SHELL_MOBILE_NEWSLETTER("mobileNewsletters")
}
