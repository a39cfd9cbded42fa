package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.DataModel
import unnamed.SerializedKey

/**
 * One tax of a car wash site (declared nowhere in the sources; written from its reader, the car wash data source).
 */
@DataModel
@Keep
data class BeaconCarWashTaxRateDetailsFirebaseEntity(
        @field:SerializedKey("name") val name: String? = null,
        @field:SerializedKey("number") val number: String? = null,
        @field:SerializedKey("rate") val rate: Int? = null
)
