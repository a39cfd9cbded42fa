package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The car wash service's answer to a replacement code request (declared nowhere in the sources; written from its
 * reader, the car wash data source: an error code, else the replacement code).
 */
data class ReplacementCodeResponse(
    @SerializedName("data")
    val data: ReplacementCodeResponseData
)

data class ReplacementCodeResponseData(
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("replacementCode") val replacementCode: String? = null
)
