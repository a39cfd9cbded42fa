package com.telnono.fireblade.presentation.analytics

import unnamed.AnalyticsTracker
import unnamed.NavigationHost2

class SSOAnalytics(navigationHost: NavigationHost2) : AnalyticsTracker(navigationHost) {

    /**
     * The SSO CVP is fixed and does not depend on the EV toggle.
     */
    override fun getTrackingParams(): Map<String, String> {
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
