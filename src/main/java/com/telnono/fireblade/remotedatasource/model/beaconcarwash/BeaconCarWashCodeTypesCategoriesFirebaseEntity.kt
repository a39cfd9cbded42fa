package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.DataModel
import unnamed.SerializedKey

/**
 * Groups code types into four categories, each read from its own key; any category absent from the
 * payload stays null rather than empty.
 */
@DataModel
@Keep
data class BeaconCarWashCodeTypesCategoriesFirebaseEntity(
        @field:SerializedKey("flexPasses") val flexPasses: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null,
        @field:SerializedKey("singleWashes") val singleWashes: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null,
        @field:SerializedKey("selfRenewalSubscriptions") val selfRenewalSubscriptions: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null,
        @field:SerializedKey("subscriptions") val subscriptions: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null
)
