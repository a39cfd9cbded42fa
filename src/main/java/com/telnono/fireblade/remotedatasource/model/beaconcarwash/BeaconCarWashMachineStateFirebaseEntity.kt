/*
 * Reports a car wash machine's state, with busy as a nullable integer.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * connectionCancelled has no SerializedName, so Gson matches it by its field name, and it defaults
 * to false.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashMachineStateFirebaseEntity(
        @field:SerializedName("busy") val busy: Int? = null,
        val connectionCancelled: Boolean = false
)
