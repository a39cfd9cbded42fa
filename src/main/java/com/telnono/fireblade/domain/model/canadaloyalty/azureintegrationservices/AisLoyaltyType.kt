/*
 * Enumerates the two loyalty program kinds, AIR_MILES and CAA.
 */
package com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices

@Suppress("EnumEntryName")
enum class AisLoyaltyType {
    AIR_MILES,
    CAA
}
