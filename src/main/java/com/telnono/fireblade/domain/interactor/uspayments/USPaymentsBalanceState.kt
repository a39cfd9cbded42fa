package com.telnono.fireblade.domain.interactor.uspayments

/**
 * Whether a payment method's balance covers the amount (an eGift card with no balance has
 * NO_SUFFICIENT_FUNDS).
 */
enum class USPaymentsBalanceState {
    SUFFICIENT_FUNDS,
    NO_SUFFICIENT_FUNDS
}
