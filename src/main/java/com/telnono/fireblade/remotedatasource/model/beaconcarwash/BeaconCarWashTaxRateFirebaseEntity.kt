package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * A province's car wash site and its taxes as the car wash Firebase service answers them (declared nowhere in the
 * sources; written from its reader, the car wash data source).
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashTaxRateFirebaseEntity(
        @field:SerializedName("siteID") val siteID: Long = 0,
        @field:SerializedName("taxes") val taxes: List<BeaconCarWashTaxRateDetailsFirebaseEntity?> = emptyList()
)
