/*
 * Request parameters for offers by retailer, serialized by Gson. The optional fields default to
 * null, and Gson drops null fields unless serializeNulls is set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsGetOffersByRetailerWebServiceParams(
    @Transient val accessToken: String,
    @SerializedName("retailerUdk") val retailerUdk: String,

    @SerializedName("offerType")
    val offerType: String? = null,

    @SerializedName("categoryIds")
    val categoryIds: String? = null,

    @SerializedName("accountNumber")
    val accountNumber: Int? = null,

    @SerializedName("pageNumber")
    val pageNumber: Int? = null,

    @SerializedName("pageSize")
    val pageSize: Int? = null
)
