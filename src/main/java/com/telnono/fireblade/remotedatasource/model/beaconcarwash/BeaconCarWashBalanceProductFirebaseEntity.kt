package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.Qo0
import unnamed.ek1
import unnamed.h40

/**
 * Every field is nullable and defaults to null. progress is the only var and is annotated on its
 * getter instead of ek1, so code can set it after the object is built.
 */
@Qo0
@Keep
data class BeaconCarWashBalanceProductFirebaseEntity(
	@ek1("balance") val balance: Float? = null,
	@ek1("codeNumber") val codeNumber: String? = null,
	@ek1("codeTypeName") val codeTypeName: String? = null,
	@ek1("productName") val productName: String? = null,
	@get:h40 var progress: BeaconCarWashBalanceProductProgressFirebaseEntity? = null,
	@ek1("remainingUnits") val remainingUnits: Int? = null,
	@ek1("soldDate") val soldDate: String? = null,
	@ek1("status") val status: String? = null,
	@ek1("usageUnit") val usageUnit: String? = null,
	@ek1("codeTypeId") val codeTypeId: Int? = null,
	@ek1("productId") val productId: Int? = null,
	@ek1("history") val history: Map<String, BeaconCarWashBalanceProductHistoryFirebaseEntity>? = null,
	@ek1("expiryDate") val expiryDate: String? = null
)
