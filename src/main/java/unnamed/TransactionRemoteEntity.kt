/*
 * Gson mapping target for one transaction record: store details, point-of-sale time, amounts,
 * funding and card data, payment state, tax, product lines, non-fuel item, car wash details and
 * several identifiers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property has an initial value, so the class has a no-argument constructor and Gson fills
 * the fields by their serialized names.
 */
class TransactionRemoteEntity {

    @SerializedName("transactionId")
    var transactionId: String? = null

    @SerializedName("storeNumber")
    var storeNumber: String? = null

    @SerializedName("storeName")
    var storeName: String? = null

    @SerializedName("storeAddress")
    var storeAddress: String? = null

    @SerializedName("storeCity")
    var storeCity: String? = null

    @SerializedName("storeState")
    var storeState: String? = null

    @SerializedName("storeZip")
    var storeZip: String? = null

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("posDateTimeUtc")
    var posDateTimeUtc: String? = null

    @SerializedName("merchantId")
    var merchantId: String? = null

    /**
     * Amounts are non-null Doubles defaulting to 0.0, so a missing amount cannot be told apart
     * from a zero one, while absent text fields stay null.
     */
    @SerializedName("normalPrice")
    var normalPrice: Double = 0.0

    @SerializedName("netAmount")
    var netAmount: Double = 0.0

    @SerializedName("totalAmount")
    var totalAmount: Double = 0.0

    @SerializedName("totalDiscount")
    var totalDiscount: Double = 0.0

    @SerializedName("fundingProviderName")
    var fundingProviderName: String? = null

    @SerializedName("cardType")
    var cardType: String? = null

    @SerializedName("cardLastFour")
    var cardLastFour: String? = null

    @SerializedName("basketPaymentState")
    var basketPaymentState: String? = null

    @SerializedName("taxLine")
    var taxLine: TaxLineRemoteEntity? = null

    /**
     * Null means the key was absent or null, which differs from an empty list.
     */
    @SerializedName("productDetailLines")
    var productDetailLines: List<ProductDetailLineRemoteEntity>? = null

    @SerializedName("nonFuelItem")
    var nonFuelItem: NonFuelItemRemoteEntity? = null

    @SerializedName("carwashDetails")
    var carwashDetails: CarwashDetailsRemoteEntity? = null

    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("serviceId")
    var serviceId: Int = 0

    @SerializedName("authCode")
    var authCode: String? = null

    @SerializedName("posTransactionId")
    var posTransactionId: String? = null
}
