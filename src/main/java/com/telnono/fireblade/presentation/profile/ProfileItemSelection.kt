/*
 * Lists the profile menu entries, each tied to a fixed string label held in value.
 */
package com.telnono.fireblade.presentation.profile

/**
 * value is kept exactly as written, so the casing and wording differ from one constant to the
 * next.
 */
enum class ProfileItemSelection(val value: String) {
    LEGAL("Legal"),
    SETTINGS("settings"),
    HELP("help"),
    APP_TOUR("app tour"),
    PAYMENT_METHODS("payment method"),
    MY_ACCOUNT("My account"),
    CAR_WASH_CODES("car wash codes"),
    LOYALTY_PROGRAMS("Loyalty programs"),
    TRANSACTIONS_AND_RECEIPTS("Transactions & Receipts"),
    RECEIPTS("receipts"),
    E_GIFT_CARDS("Shell eGift Cards"),
    EV_FAQ("EV FAQs"),
    CAR_WASH("Car Wash"),
    TUTORIALS("Tutorials")
}
