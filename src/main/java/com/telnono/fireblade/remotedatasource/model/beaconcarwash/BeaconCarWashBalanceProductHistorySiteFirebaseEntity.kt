/*
 * Holds the site of a history entry, which is only a nullable description.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * The null default gives Firebase its no-argument constructor.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashBalanceProductHistorySiteFirebaseEntity(
	@SerializedName("description") val description: String? = null
)
