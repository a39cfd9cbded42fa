/*
 * Distinguishes a linked account state from a not-logged-in state.
 */
package com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model

enum class FuelRewardsLoggedInP97Type {
    LINKED,
    NOT_LOGGED
}
