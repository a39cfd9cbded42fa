/*
 * Groups code types into four categories, each a BeaconCarWashCodeTypeCategoryFirebaseEntity under
 * its own key, so a reader picks the category and then reads its codeTypeIDs.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * An absent category stays null, and keys other than the four are ignored.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashCodeTypesCategoriesFirebaseEntity(
        @field:SerializedName("flexPasses") val flexPasses: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null,
        @field:SerializedName("singleWashes") val singleWashes: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null,
        @field:SerializedName("selfRenewalSubscriptions") val selfRenewalSubscriptions: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null,
        @field:SerializedName("subscriptions") val subscriptions: BeaconCarWashCodeTypeCategoryFirebaseEntity? = null
)
