/*
 * Two plain values with no data or behaviour attached.
 */
package com.telnono.fireblade.presentation.uspayments

enum class USPaymentsFRSavingsBalance {
    FULL_BALANCE,
    REGULAR
}
