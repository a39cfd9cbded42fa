/*
 * Enumerates five legal screen kinds as constants, from terms and conditions to location.
 */
package com.telnono.fireblade.presentation.termsandprivacy

enum class LegalScreen {
    TERMS_CONDITIONS,
    PRIVACY_POLICY,
    SOFTWARE_LICENSE,
    LOCATION,
    CAR_WASH_SUBSCRIPTIONS_TERMS
}
