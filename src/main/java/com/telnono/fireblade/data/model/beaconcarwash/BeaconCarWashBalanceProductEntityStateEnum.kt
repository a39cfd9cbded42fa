package com.telnono.fireblade.data.model.beaconcarwash

/**
 * The state of a car wash code in the user's balance as the back end reports it (declared nowhere in the
 * sources; written from its users: the car wash data source maps the status texts codeGood, codeNotActive and
 * codeHasReachedMaxFrequency to these, anything else to UNKNOWN; the product mapper and the repository read them).
 */
enum class BeaconCarWashBalanceProductEntityStateEnum {
    CODE_GOOD,
    CODE_NOT_ACTIVE,
    CODE_HAS_REACHED_MAX_FREQUENCY,
    UNKNOWN
}
