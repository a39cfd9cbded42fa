package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * codeTypeIDs lists the code type ids that fall under this named category; null when the key is
 * missing.
 */
@DataModel
@Keep
data class BeaconCarWashCodeTypeCategoryFirebaseEntity(
        @field:SerializedName("codeTypeIDs") val codeTypeIDs: List<Int>? = null,
        @field:SerializedName("name") val name: String? = null
)
