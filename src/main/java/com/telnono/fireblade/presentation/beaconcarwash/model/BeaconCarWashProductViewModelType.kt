/*
 * Two row kinds, item or loading, made Serializable so they can go into a Bundle.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

import java.io.Serializable

enum class BeaconCarWashProductViewModelType : Serializable {
    CAR_WASH,
    LOADING,
}
