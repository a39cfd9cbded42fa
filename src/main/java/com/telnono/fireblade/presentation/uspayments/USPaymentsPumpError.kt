/*
 * Two error kinds for a pump number, with no data attached.
 */
package com.telnono.fireblade.presentation.uspayments

enum class USPaymentsPumpError {
    INVALID_PUMP_NUMBER,
    UNAVAILABLE_PUMP_NUMBER
}
