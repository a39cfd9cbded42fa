package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import unnamed.DataModel
import unnamed.SerializedKey

/**
 * A car wash station as the car wash Firebase service lists it (declared nowhere in the sources; written from its
 * reader, the car wash data source, which maps it to CarWashStation).
 */
@DataModel
@Keep
data class BeaconCarWashStationFirebaseEntity(
        @field:SerializedKey("address1") val address1: String? = null,
        @field:SerializedKey("address2") val address2: String? = null,
        @field:SerializedKey("city") val city: String? = null,
        @field:SerializedKey("country") val country: String? = null,
        @field:SerializedKey("globalID") val globalID: String? = null,
        @field:SerializedKey("id") val id: String? = null,
        @field:SerializedKey("keypad") val keypad: BeaconCarWashKeypadFirebaseEntity? = null,
        @field:SerializedKey("name") val name: String? = null,
        @field:SerializedKey("notes") val notes: String? = null,
        @field:SerializedKey("postalCode") val postalCode: String? = null,
        @field:SerializedKey("sellingStatus") val sellingStatus: String? = null,
        @field:SerializedKey("showOnMobileMap") val showOnMobileMap: Boolean? = null,
        @field:SerializedKey("state") val state: String? = null,
        @field:SerializedKey("washingStatus") val washingStatus: String? = null
)

/**
 * Where a car wash station's keypad stands (declared nowhere in the sources; written from the car wash data source,
 * which takes the station's coordinates from it).
 */
@DataModel
@Keep
data class BeaconCarWashKeypadFirebaseEntity(
        @field:SerializedKey("latitude") val latitude: Double? = null,
        @field:SerializedKey("longitude") val longitude: Double? = null
)
