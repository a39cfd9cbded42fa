package com.telnono.fireblade.presentation.loyalty.model

/**
 * Loyalty Program list.
 */
enum class LoyaltyProgramType {
    AIR_MILES, CAA
}
