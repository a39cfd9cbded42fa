/*
 * Two provider values a purchased product can carry.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

enum class BeaconCarWashPurchasedProductViewModelProvider {
    KESSELTRONICS,
    P97
}
