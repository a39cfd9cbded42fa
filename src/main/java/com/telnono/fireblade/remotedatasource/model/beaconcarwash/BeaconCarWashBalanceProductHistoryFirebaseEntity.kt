package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.Qo0
import unnamed.ek1

/**
 * Every field defaults to null. site stays null when no site object is present.
 */
@Qo0
@Keep
data class BeaconCarWashBalanceProductHistoryFirebaseEntity(
	@ek1("action") val action: String? = null,
	@ek1("actionDescription") val actionDescription: String? = null,
	@ek1("site") val site: BeaconCarWashBalanceProductHistorySiteFirebaseEntity? = null,
	@ek1("timestamp") val timestamp: String? = null
)
