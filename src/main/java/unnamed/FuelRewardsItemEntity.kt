/*
 * Gson target for one line item: product, unit of measure, volume, gross price and amount,
 * pre-discount amount and discounts. The numeric fields start at 0.0, so numbers missing from the
 * JSON read as zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class FuelRewardsItemEntity {

    /**
     * The product id is held as a Double, so an integer id in the JSON is stored as a
     * floating-point value.
     */
    @SerializedName("productId")
    var productId: Double = 0.0

    @SerializedName("productDescription")
    var productDescription: String? = null

    @SerializedName("unitOfMeasure")
    var unitOfMeasure: String? = null

    @SerializedName("volumeQuantity")
    var volumeQuantity: Double = 0.0

    @SerializedName("grossUnitPrice")
    var grossUnitPrice: Double = 0.0

    @SerializedName("grossAmount")
    var grossAmount: Double = 0.0

    @SerializedName("amountBeforeDiscount")
    var amountBeforeDiscount: Double = 0.0

    @SerializedName("itemDiscount")
    var itemDiscount: Double = 0.0

    @SerializedName("discountUnit")
    var discountUnit: Double = 0.0
}
