/*
 * Entry points into payments, each carrying a fixed label in analyticsName.
 */
package com.telnono.fireblade.presentation.uspayments

enum class OriginFlow(val analyticsName: String) {
    PROFILE("Profile"),
    PAYMENTS("Confirmation screen"),
    SELECT_PAYMENT_FROM_SHEET("Payment sheet"),
    CW_SUBSCRIPTION_DETAIL("Car wash subscription detail")
}
