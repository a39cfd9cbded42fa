/*
 * Three row kinds for a list: divider, product row, loading placeholder.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

enum class BeaconCarWashAllowedProductViewModelType {
    DIVIDER,
    CAR_WASH_ALLOWED_PRODUCT,
    LOADING,
}
