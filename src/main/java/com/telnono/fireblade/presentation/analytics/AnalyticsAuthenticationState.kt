/*
 * Maps the app's authentication states one-to-one onto the Adobe SDK's
 * VisitorID.AuthenticationState values.
 */
package com.telnono.fireblade.presentation.analytics

import com.adobe.marketing.mobile.VisitorID

enum class AnalyticsAuthenticationState(val  type: VisitorID.AuthenticationState) {
    AUTHENTICATED(VisitorID.AuthenticationState.AUTHENTICATED),
    UNKNOWN(VisitorID.AuthenticationState.UNKNOWN),
    LOGGED_OUT(VisitorID.AuthenticationState.LOGGED_OUT)
}
