/*
 * Six states a car wash balance product can take, including a catch-all UNKNOWN.
 */
package com.telnono.fireblade.domain.model.beaconcarwash

enum class BeaconCarWashBalanceProductState {
    UNUSED,
    USED,
    EXPIRED,
    ACTIVE,
    NOT_ACTIVATED,
    UNKNOWN
}
