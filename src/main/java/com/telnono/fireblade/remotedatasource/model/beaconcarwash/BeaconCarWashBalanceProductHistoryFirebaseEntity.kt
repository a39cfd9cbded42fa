/*
 * Holds one history entry of a balance product: an action, its description, a timestamp string and
 * a nested site, all nullable.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Values of the balance product's string-keyed history map; extra stored keys are ignored instead
 * of failing the mapping.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashBalanceProductHistoryFirebaseEntity(
	@SerializedName("action") val action: String? = null,
	@SerializedName("actionDescription") val actionDescription: String? = null,
	@SerializedName("site") val site: BeaconCarWashBalanceProductHistorySiteFirebaseEntity? = null,
	@SerializedName("timestamp") val timestamp: String? = null
)
