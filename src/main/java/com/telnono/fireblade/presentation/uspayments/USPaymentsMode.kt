/*
 * Enumerates payments modes; isCarWashBuyingFlow is the only logic attached.
 */
package com.telnono.fireblade.presentation.uspayments

enum class USPaymentsMode {
    PAYMENT_METHOD,
    PAYMENT_METHOD_CW,
    PAYMENT_METHOD_CW_SUB,
    PAYMENT_METHOD_CW_SUB_ON_HOLD,
    PAYMENTS_OUTDOOR_FLOW,
    PAYMENT_INDOOR_FLOW,
    EV_PAYMENT_FLOW,
    PIN,
    CREATE_PIN,
    PAYMENTS_OUTDOOR_TUTORIAL,
    PAYMENTS_INDOOR_TUTORIAL,
    EV_PAYMENTS_TUTORIAL,
    RECEIPT_DETAILS,
    PIN_LOCKED,
    PAYMENT_VALUE;

    /**
     * True only for PAYMENT_METHOD_CW and PAYMENT_METHOD_CW_SUB; PAYMENT_METHOD_CW_SUB_ON_HOLD
     * gives false.
     */
    fun isCarWashBuyingFlow(): Boolean = when (this) {
        PAYMENT_METHOD_CW_SUB -> true
        PAYMENT_METHOD_CW -> true
        else -> false
    }
}
