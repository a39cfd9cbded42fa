package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.DataModel
import unnamed.SerializedKey

/**
 * codeTypeIDs lists the code type ids that fall under this named category; null when the key is
 * missing.
 */
@DataModel
@Keep
data class BeaconCarWashCodeTypeCategoryFirebaseEntity(
        @field:SerializedKey("codeTypeIDs") val codeTypeIDs: List<Int>? = null,
        @field:SerializedKey("name") val name: String? = null
)
