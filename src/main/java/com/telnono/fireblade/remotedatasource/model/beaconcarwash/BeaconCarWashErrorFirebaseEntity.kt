package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.DataModel
import unnamed.SerializedKey

/**
 * Title and body of an error message, both nullable, since either key may be missing.
 */
@DataModel
@Keep
data class BeaconCarWashErrorFirebaseEntity(
        @field:SerializedKey("body") val body: String? = null,
        @field:SerializedKey("title") val title: String? = null
)
