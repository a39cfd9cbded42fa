package com.telnono.fireblade.domain.model.beaconcarwash

/**
 * UNKNOWN covers categories that match no other entry.
 */
enum class BeaconCarWashProductCategoryEnum {
    UNKNOWN,
    FLEX_PASSES,
    SUBSCRIPTIONS_30_DAYS,
    SUBSCRIPTIONS,
    SINGLE_WASHES;

    companion object {
        /**
         * The category that the back end's code type category of that name stands for (declared nowhere in the
         * sources; written from its caller, the beacon car wash repository, with the names of the car wash code
         * categories' fields); another name is none.
         */
        fun responseCategoryToBeaconCarWashCategory(category: String): BeaconCarWashProductCategoryEnum? = when (category) {
            "flexPasses" -> FLEX_PASSES
            "subscriptions30Days" -> SUBSCRIPTIONS_30_DAYS
            "subscriptions" -> SUBSCRIPTIONS
            "singleWashes" -> SINGLE_WASHES
            else -> null
        }
    }
}
