package com.telnono.fireblade.domain.model.beaconcarwash

/**
 * UNKNOWN covers categories that match no other entry.
 */
enum class BeaconCarWashProductCategoryEnum {
    UNKNOWN,
    FLEX_PASSES,
    SUBSCRIPTIONS_30_DAYS,
    SUBSCRIPTIONS,
    SINGLE_WASHES
}
