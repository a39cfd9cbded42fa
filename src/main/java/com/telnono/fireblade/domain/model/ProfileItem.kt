/*
 * Fixed set of profile entry kinds, including a DIVIDER value; the declaration order sets each
 * ordinal.
 */
package com.telnono.fireblade.domain.model

enum class ProfileItem {
    MY_ACCOUNT,
    PAYMENT_METHODS,
    LOYALTY_PROGRAMS,
    CARWASH_CODES,
    CAR_WASH,
    E_GIFT_CARDS,
    SETTINGS,
    APP_TOUR,
    HELP,
    LEGAL,
    RECEIPTS,
    TRANSACTIONS_AND_RECEIPTS,
    FAQ,
    TUTORIALS,
    LIVE_CHAT,
    DIVIDER,
}
