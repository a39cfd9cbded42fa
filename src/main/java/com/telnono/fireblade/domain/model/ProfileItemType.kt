package com.telnono.fireblade.domain.model

/**
 * DIVIDER marks a separator row rather than a menu destination.
 */
enum class ProfileItemType {
    MY_ACCOUNT,
    PAYMENT_METHODS,
    LOYALTY_PROGRAMS,
    CARWASH_CODES,
    E_GIFT_CARDS,
    SETTINGS,
    APP_TOUR,
    HELP,
    LEGAL,
    RECEIPTS,
    TRANSACTIONS_AND_RECEIPTS,
    FAQ,
    DIVIDER,
}
