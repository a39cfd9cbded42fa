package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null. progress is the only var and is annotated on its
 * getter instead of SerializedName, so code can set it after the object is built.
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashBalanceProductFirebaseEntity(
	@SerializedName("balance") val balance: Float? = null,
	@SerializedName("codeNumber") val codeNumber: String? = null,
	@SerializedName("codeTypeName") val codeTypeName: String? = null,
	@SerializedName("productName") val productName: String? = null,
	@get:Exclude var progress: BeaconCarWashBalanceProductProgressFirebaseEntity? = null,
	@SerializedName("remainingUnits") val remainingUnits: Int? = null,
	@SerializedName("soldDate") val soldDate: String? = null,
	@SerializedName("status") val status: String? = null,
	@SerializedName("usageUnit") val usageUnit: String? = null,
	@SerializedName("codeTypeId") val codeTypeId: Int? = null,
	@SerializedName("productId") val productId: Int? = null,
	@SerializedName("history") val history: Map<String, BeaconCarWashBalanceProductHistoryFirebaseEntity>? = null,
	@SerializedName("expiryDate") val expiryDate: String? = null
)
