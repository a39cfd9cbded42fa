package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * Values arrive as strings, including max and remaining, so callers must parse them; every field
 * defaults to null when its key is absent.
 */
@DataModel
@Keep
data class BeaconCarWashBalanceProductProgressFirebaseEntity(
        @field:SerializedName("max") val max: String? = null,
        @field:SerializedName("remaining") val remaining: String? = null,
        @field:SerializedName("unit") val unit: String? = null
)
