/*
 * Lists the states of a subscription item and exposes boolean views over them. The private
 * isOnHold groups the three ON_HOLD constants. The public flags either split that group on the
 * technical-error case or pick out single states.
 */
package com.telnono.fireblade.domain.model.uspayments

enum class UsPaymentsCarWashUserSubscriptionItemStatus {
    ACTIVE,
    ON_HOLD_PAYMENT_RETRY,
    ON_HOLD_NEW_CARD_REQUIRED,
    ON_HOLD_TECHNICAL_ERROR,
    CANCELLED,
    ERROR;
    companion object

    private fun isOnHold() = when (this) {
        ON_HOLD_PAYMENT_RETRY, ON_HOLD_NEW_CARD_REQUIRED, ON_HOLD_TECHNICAL_ERROR -> true
        else -> false
    }

    val isOnHoldNewCardRequired: Boolean
        get() = this == ON_HOLD_NEW_CARD_REQUIRED

    val isOnHoldPaymentRetry: Boolean
        get() = this == ON_HOLD_PAYMENT_RETRY

    /**
     * Covers ON_HOLD_PAYMENT_RETRY and ON_HOLD_NEW_CARD_REQUIRED. ACTIVE, for example, fails
     * isOnHold and gives false.
     */
    val isOnHoldWithOutTechnicalError: Boolean
        get() = isOnHold() && this != ON_HOLD_TECHNICAL_ERROR

    val isOnHoldWithTechnicalError: Boolean
        get() = this == ON_HOLD_TECHNICAL_ERROR

    /**
     * True only for CANCELLED and ERROR; ACTIVE and every on-hold state give false.
     */
    val isSubscriptionErrorOrCancelled: Boolean
        get() = listOf(UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED, UsPaymentsCarWashUserSubscriptionItemStatus.ERROR).contains(this)
}
