/*
 * Enumerates payment method constants and maps each to two string keys, plus a few category
 * checks. NEW_PAYMENT_METHOD, NO_VALID_PAYMENT_METHOD and UNKNOWN get empty strings from both
 * keys. configId and id agree for most constants, but GOOGLE_PAY maps to different strings and
 * APPLE_PAY has only an id. createPaymentMethod wraps a constant in a PaymentMethodDto.
 */
package com.telnono.fireblade.domain.model.uspayments

import unnamed.PaymentMethodDto

enum class USPaymentMethodEnum {
    E_GIFT,
    PAYPAL,
    GOOGLE_PAY,
    BIM,
    CARD_ON_FILE,
    SHELL_BRANDED,
    MONERIS,
    SAMSUNG,
    CITI_APPLY_AND_BUY,
    APPLE_PAY,
    NEW_PAYMENT_METHOD,
    NO_VALID_PAYMENT_METHOD,
    UNKNOWN;

    /**
     * Any constant not listed, including APPLE_PAY, falls to the else branch and gets an empty
     * string.
     */
    val configId: String
        get() = when (this) {
            GOOGLE_PAY -> "androidpay"
            PAYPAL -> "paypal"
            BIM -> "bim"
            MONERIS -> "moneris"
            CARD_ON_FILE -> "tns_cof"
            SHELL_BRANDED -> "citi"
            SAMSUNG -> "samsung_pay"
            CITI_APPLY_AND_BUY -> "citi_ab"
            E_GIFT -> "prepaid_closed_loop"
            else -> ""
        }

    /**
     * Same mapping as configId, except for GOOGLE_PAY's string and the added APPLE_PAY entry.
     */
    val id: String
        get() = when (this) {
            GOOGLE_PAY -> "google_pay"
            PAYPAL -> "paypal"
            BIM -> "bim"
            MONERIS -> "moneris"
            CARD_ON_FILE -> "tns_cof"
            SHELL_BRANDED -> "citi"
            SAMSUNG -> "samsung_pay"
            CITI_APPLY_AND_BUY -> "citi_ab"
            APPLE_PAY -> "apple_pay"
            E_GIFT -> "prepaid_closed_loop"
            else -> ""
        }

    fun isGooglePay(): Boolean = when (this) {
        GOOGLE_PAY -> true
        else -> false
    }

    fun isShellBranded(): Boolean = when (this) {
        // CITI_APPLY_AND_BUY counts as branded too, even though its keys differ from
        // SHELL_BRANDED's.
        SHELL_BRANDED, CITI_APPLY_AND_BUY -> true
        else -> false
    }

    /**
     * Identifies if a payment method needs location in order to be attached
     */
    fun requiresLocationForAttachment() = when (this) {
        BIM, CARD_ON_FILE, MONERIS -> true
        else -> false
    }

    /**
     * Only the enum constant varies; the other four arguments are always false and null.
     */
    fun createPaymentMethod(): PaymentMethodDto =
        PaymentMethodDto(this, false, null, null, null)
}
