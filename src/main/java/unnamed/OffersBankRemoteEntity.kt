/*
 * Gson model of one page of offers, with its results, page number, page count, total, categories
 * and a version string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OffersBankRemoteEntity constructor(

    @SerializedName("categories")
    val categories: List<Any>,

    @SerializedName("page")
    val page: Int,

    @SerializedName("pages")
    val pages: Int,

    @SerializedName("results")
    val results: List<OfferRemoteEntity>,

    @SerializedName("total")
    val total: Int,

    @SerializedName("version")
    val version: String
)
