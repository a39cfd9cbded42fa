/*
 * Loyalty schemes, each paired with its display-style scheme string.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigLoyaltyScheme(val scheme: String) {
    AIRMILES("AirMiles"),
    FUEL_REWARDS("FuelRewards")
}
