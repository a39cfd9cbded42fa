/*
 * Four history categories, each holding a fixed English label in value rather than a string
 * resource.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

enum class BeaconCarWashHistoryViewModeCategory(val value: String) {
    SINGLE_LOCATION_BASED_PASS("Single location based washes"),
    SINGLE_PASS("Single washes"),
    FLEX_PASS("Flex pass"),
    SUBSCRIPTION("30 days pass")
}
