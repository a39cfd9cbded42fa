/*
 * Names one code type category and lists the integer IDs in it.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Giving every field a null default provides the no-argument constructor that Firebase
 * deserialization needs.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashCodeTypeCategoryFirebaseEntity(
        @field:SerializedName("codeTypeIDs") val codeTypeIDs: List<Int>? = null,
        @field:SerializedName("name") val name: String? = null
)
