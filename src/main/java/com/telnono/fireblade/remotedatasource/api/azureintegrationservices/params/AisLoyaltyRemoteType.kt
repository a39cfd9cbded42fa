/*
 * Two-value enum naming the loyalty types, AIR_MILES and CAA.
 */
package com.telnono.fireblade.remotedatasource.api.azureintegrationservices.params

/**
 * Loyalty ais type.
 */
enum class AisLoyaltyRemoteType{
    AIR_MILES, CAA
}
