package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * One tax of a car wash site (declared nowhere in the sources; written from its reader, the car wash data source).
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashTaxRateDetailsFirebaseEntity(
        @field:SerializedName("name") val name: String? = null,
        @field:SerializedName("number") val number: String? = null,
        @field:SerializedName("rate") val rate: Int? = null
)
