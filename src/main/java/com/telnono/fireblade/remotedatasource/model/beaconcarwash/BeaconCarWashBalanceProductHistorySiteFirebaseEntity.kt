package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.Qo0
import unnamed.ek1

/**
 * The default value gives this class a no-argument constructor.
 */
@Qo0
@Keep
data class BeaconCarWashBalanceProductHistorySiteFirebaseEntity(
	@ek1("description") val description: String? = null
)
