/*
 * Two car wash product types, each carrying a human-readable display label.
 */
package com.telnono.fireblade.domain.model.beaconcarwash

enum class BeaconCarWashAllowedProductType(val displayName: String) {
    TOUCHLESS("Touchless"),
    SOFT_CLOTH("Soft Cloth")
}
