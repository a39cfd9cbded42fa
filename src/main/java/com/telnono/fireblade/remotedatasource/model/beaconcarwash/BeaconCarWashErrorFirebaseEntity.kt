/*
 * Holds an error's title and body text.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
@Keep
data class BeaconCarWashErrorFirebaseEntity(
        @field:SerializedName("body") val body: String? = null,
        @field:SerializedName("title") val title: String? = null
)
