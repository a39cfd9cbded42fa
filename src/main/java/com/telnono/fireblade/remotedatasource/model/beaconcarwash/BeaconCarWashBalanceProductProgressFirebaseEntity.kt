/*
 * Carries a product balance's progress, with max, remaining and unit all kept as unparsed strings.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the data leaves its field null.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashBalanceProductProgressFirebaseEntity(
        @field:SerializedName("max") val max: String? = null,
        @field:SerializedName("remaining") val remaining: String? = null,
        @field:SerializedName("unit") val unit: String? = null
)
