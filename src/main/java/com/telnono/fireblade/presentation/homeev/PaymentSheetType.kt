package com.telnono.fireblade.presentation.homeev

/**
 * The payment sheet shown on the EV home; the sheet callbacks dispatch on this declaration order.
 */
enum class PaymentSheetType {
    LOADING,
    NO_PAYMENT_METHOD,
    NO_DEFAULT_PAYMENT_METHOD,
    NEAREST_STATION,
    ACTIVE_SESSION,
    NO_NEAREST_STATION
}
