/*
 * Seven row kinds a purchased-products list can show, from header to footer.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

enum class BeaconCarWashPurchasedProductViewModelType {
    DIVIDER,
    CAR_WASH,
    HEADER,
    MESSAGE,
    INLINE_NOTIFICATION,
    LOADER,
    FOOTER,
}
