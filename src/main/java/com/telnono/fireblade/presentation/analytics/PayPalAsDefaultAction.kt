/*
 * Three payment choices, each carrying a fixed description label.
 */
package com.telnono.fireblade.presentation.analytics

enum class PayPalAsDefaultAction(val description: String) {
    CHANGE_PAYMENT_METHOD("Change"),
    PAY_INSIDE("Pay inside"),
    PAY_AT_PUMP("Pay at the pump")
}
