/*
 * Holds one car-wash product as Gson reads it from JSON, with each property bound to the key named
 * in its @SerializedName. Every property is nullable with a null default, so a key missing from
 * the payload leaves that property null, and readers must handle null.
 */
package com.telnono.fireblade.remotedatasource.model.beaconcarwash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.NavigationTarget

@Keep
@NavigationTarget
data class BeaconCarWashProductFirebaseEntity(
        @SerializedName("codeTypeId")
        val codeTypeId: Int? = null,
        @SerializedName("imageURL")
        val imageURL: String? = null,
        @SerializedName("linkedToVehicle")
        val linkedToVehicle: Boolean? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("productId")
        val productId: Int? = null,
        @SerializedName("productSKU")
        val productSKU: Int? = null,
        @SerializedName("quantity")
        val quantity: Int? = null,
        @SerializedName("salePaymentId")
        val salePaymentId: Int? = null,
        @SerializedName("saleProductId")
        val saleProductId: Int? = null,
        @SerializedName("usageMode")
        val usageMode: String? = null,
        @SerializedName("value")
        val value: Double? = null,
        @SerializedName("descriptionList")
        val descriptionList: List<String>? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("mostPopular")
        val mostPopular: Boolean? = null
)
