/*
 * Groups a titled section with its product list, each element read as
 * BeaconCarWashProductFirebaseEntity; either property is null when its key is absent.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.NavigationTarget

@Keep
@NavigationTarget
data class BeaconCarWashSectionDetailsFirebaseEntity(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("products")
        val products: List<BeaconCarWashProductFirebaseEntity>? = null
)
