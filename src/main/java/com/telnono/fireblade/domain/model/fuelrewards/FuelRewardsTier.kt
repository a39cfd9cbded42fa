/*
 * Three named fuel rewards tiers, plus UNKNOWN for anything else.
 */
package com.telnono.fireblade.domain.model.fuelrewards

enum class FuelRewardsTier {
    SILVER, GOLD, PLATINUM, UNKNOWN
}
