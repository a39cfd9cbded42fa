/*
 * Gson model of one car wash product, with its code, name, numeric price and display-ready price
 * text, where only currencyCode is declared nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97CarWashItemRemoteEntity(
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("formattedPrice")
    val formattedPrice: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productName")
    val productName: String
)
