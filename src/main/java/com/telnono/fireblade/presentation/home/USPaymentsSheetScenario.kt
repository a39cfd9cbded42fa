package com.telnono.fireblade.presentation.home

/**
 * Which payment sheet the home shows (written from PaymentMethodsPresenter, its caller): the setup
 * sheet when the user has no payment method, the pay sheet for a default one.
 */
enum class USPaymentsSheetScenario {
    NO_PAYMENT_METHOD,
    DEFAULT_PAYMENT_METHOD
}
