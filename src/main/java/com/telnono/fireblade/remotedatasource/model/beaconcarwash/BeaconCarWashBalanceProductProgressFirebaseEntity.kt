package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.DataModel
import unnamed.SerializedKey

/**
 * Values arrive as strings, including max and remaining, so callers must parse them; every field
 * defaults to null when its key is absent.
 */
@DataModel
@Keep
data class BeaconCarWashBalanceProductProgressFirebaseEntity(
        @field:SerializedKey("max") val max: String? = null,
        @field:SerializedKey("remaining") val remaining: String? = null,
        @field:SerializedKey("unit") val unit: String? = null
)
