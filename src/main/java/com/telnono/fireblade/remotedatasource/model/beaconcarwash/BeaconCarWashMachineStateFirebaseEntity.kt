package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.DataModel
import unnamed.SerializedKey

/**
 * Only busy maps to a serialized key; connectionCancelled has no key and defaults to false.
 */
@DataModel
@Keep
data class BeaconCarWashMachineStateFirebaseEntity(
        @field:SerializedKey("busy") val busy: Int? = null,
        val connectionCancelled: Boolean = false
)
