/*
 * Carries a code id and a UTC date-time string, which Gson serializes under the keys codeId and
 * dateTimeUtc.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97ApplyCarWashCodeWebServiceParams(
    @SerializedName("codeId")
    val codeId: Int,
    @SerializedName("dateTimeUtc")
    val dateTimeUtc: String,
)
