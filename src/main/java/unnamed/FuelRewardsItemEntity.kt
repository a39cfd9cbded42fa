package unnamed

/**
 * One line item of a fuel rewards transaction; numeric fields read as 0.0 when the JSON leaves
 * them out.
 */
internal class FuelRewardsItemEntity {

    /**
     * The product id is read as a Double, not as an integer.
     */
    @JsonName("productId")
    var productId: Double = 0.0

    @JsonName("productDescription")
    var productDescription: String? = null

    @JsonName("unitOfMeasure")
    var unitOfMeasure: String? = null

    @JsonName("volumeQuantity")
    var volumeQuantity: Double = 0.0

    @JsonName("grossUnitPrice")
    var grossUnitPrice: Double = 0.0

    @JsonName("grossAmount")
    var grossAmount: Double = 0.0

    @JsonName("amountBeforeDiscount")
    var amountBeforeDiscount: Double = 0.0

    @JsonName("itemDiscount")
    var itemDiscount: Double = 0.0

    @JsonName("discountUnit")
    var discountUnit: Double = 0.0
}
