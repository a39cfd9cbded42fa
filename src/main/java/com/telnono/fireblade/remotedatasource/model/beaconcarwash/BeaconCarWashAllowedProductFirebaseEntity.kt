/*
 * Holds one allowed car wash product as read from Firebase or Gson, with every field nullable and
 * null by default.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Defaults on every field give Firebase a no-argument constructor, and unknown stored keys are
 * skipped.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashAllowedProductFirebaseEntity(
	@SerializedName("friendlyName") val friendlyName: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("value") val value: String? = null
)
