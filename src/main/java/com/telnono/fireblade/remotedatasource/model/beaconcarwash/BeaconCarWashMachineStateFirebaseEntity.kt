package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * Only busy maps to a serialized key; connectionCancelled has no key and defaults to false.
 */
@DataModel
@Keep
data class BeaconCarWashMachineStateFirebaseEntity(
        @field:SerializedName("busy") val busy: Int? = null,
        val connectionCancelled: Boolean = false
)
