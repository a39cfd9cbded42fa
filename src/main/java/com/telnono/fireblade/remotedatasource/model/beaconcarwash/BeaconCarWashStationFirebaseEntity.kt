package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * A car wash station as the car wash Firebase service lists it (declared nowhere in the sources; written from its
 * reader, the car wash data source, which maps it to CarWashStation).
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashStationFirebaseEntity(
        @field:SerializedName("address1") val address1: String? = null,
        @field:SerializedName("address2") val address2: String? = null,
        @field:SerializedName("city") val city: String? = null,
        @field:SerializedName("country") val country: String? = null,
        @field:SerializedName("globalID") val globalID: String? = null,
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("keypad") val keypad: BeaconCarWashKeypadFirebaseEntity? = null,
        @field:SerializedName("name") val name: String? = null,
        @field:SerializedName("notes") val notes: String? = null,
        @field:SerializedName("postalCode") val postalCode: String? = null,
        @field:SerializedName("sellingStatus") val sellingStatus: String? = null,
        @field:SerializedName("showOnMobileMap") val showOnMobileMap: Boolean? = null,
        @field:SerializedName("state") val state: String? = null,
        @field:SerializedName("washingStatus") val washingStatus: String? = null
)

/**
 * Where a car wash station's keypad stands (declared nowhere in the sources; written from the car wash data source,
 * which takes the station's coordinates from it).
 */
@IgnoreExtraProperties
@Keep
data class BeaconCarWashKeypadFirebaseEntity(
        @field:SerializedName("latitude") val latitude: Double? = null,
        @field:SerializedName("longitude") val longitude: Double? = null
)
