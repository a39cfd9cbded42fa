/*
 * Gson model of one receipt line: unit price, quantity and total as doubles, optional formatted
 * strings, unit and product codes, a fuel flag and an optional car wash detail.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReceiptItemEntity(
	@field:SerializedName("unitPrice")
	val unitPrice: Double,

	@field:SerializedName("itemDescription")
	val itemDescription: String?,

	@field:SerializedName("formattedUnitPrice")
	val formattedUnitPrice: String?,

	@field:SerializedName("formattedTotal")
	val formattedTotal: String?,

	@field:SerializedName("unitOfMeasure")
	val unitOfMeasure: String?,

	@field:SerializedName("posCode")
	val posCode: String?,

	@field:SerializedName("paymentSystemProductCode")
	val paymentSystemProductCode: String?,

	@field:SerializedName("quantity")
	val quantity: Double,

	@field:SerializedName("total")
	val total: Double,

	@field:SerializedName("isFuelItem")
	val isFuelItem: Boolean,

	@field:SerializedName("carWashDetail")
	val carWashDetail: CarWashDetail?

)
