package com.telnono.fireblade.presentation.analytics

import unnamed.AnalyticsTracker
import unnamed.NavigationHostAnalytics

class SSOAnalytics(navigationHost: NavigationHostAnalytics) : AnalyticsTracker(navigationHost) {

    /**
     * The SSO CVP is fixed and does not depend on the EV toggle.
     */
    override fun getContextData(): Map<String, String> {
        return mapOf("shellapp_cvp" to "sso")
    }

    /**
     * The action strings are the CTA labels for the invalid-credentials dialog.
     */
    enum class SsoInvalidCredentialsActionEnum(val action: String) {
        DISMISS("Dismiss"),
        RESET_PASSWORD("Reset password")
    }

}
