/*
 * Gson model of one product entry: each property is read from the JSON key its SerializedName
 * gives, and all are nullable, so a key absent from the JSON leaves that property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97PayProduct(
    @SerializedName("codeTypeId") val codeTypeId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("productId")  val productId: String?,
    @SerializedName("posCode")    val posCode: String?,
    @SerializedName("quantity")     val quantity: String?,
    @SerializedName("salePaymentId") val salePaymentId: String?,
    @SerializedName("saleProductId") val saleProductId: String?,
    @SerializedName("value") val value: Double?,
    @SerializedName("usageMode") val usageMode: String?
) {
    /**
     * Labels the output CarWashProductParam and prints posCode as productSKU.
     */
    override fun toString(): String {
        return "CarWashProductParam(codeTypeId=$codeTypeId, name=$name, productId=$productId, productSKU=$posCode, quantity=$quantity, salePaymentId=$salePaymentId, saleProductId=$saleProductId, value=$value, usageMode=$usageMode)"
    }
}
