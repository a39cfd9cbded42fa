package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.Qo0
import unnamed.ek1

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Keep stops the
 * shrinker from removing or renaming the class. Any field may be null when its key is absent.
 */
@Qo0
@Keep
data class BeaconCarWashAllowedProductFirebaseEntity(
	@ek1("friendlyName") val friendlyName: String? = null,
	@ek1("id") val id: Int? = null,
	@ek1("name") val name: String? = null,
	@ek1("value") val value: String? = null
)
