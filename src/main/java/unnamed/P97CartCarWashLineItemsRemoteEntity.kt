/*
 * Maps one cart line item from JSON through Gson. It carries the unit price and total both as
 * numbers and as preformatted strings, along with item and product codes, quantity, a fuel flag
 * and attached offers. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves that property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97CartCarWashLineItemsRemoteEntity(
    @SerializedName("unitPrice") val unitPrice: Double? = null,
    @SerializedName("unitOfMeasure") val unitOfMeasure: String? = null,
    @SerializedName("formattedUnitPrice") val formattedUnitPrice: String? = null,
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("itemDescription") val itemDescription: String? = null,
    @SerializedName("posCode") val posCode: String? = null,
    @SerializedName("paymentSystemProductCode") val paymentSystemProductCode: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("formattedTotal") val formattedTotal: String? = null,
    @SerializedName("isFuelItem") val isFuelItem: Boolean? = null,
    @SerializedName("offers") val offers: List<CarWashOfferItemEntity>? = null
)
