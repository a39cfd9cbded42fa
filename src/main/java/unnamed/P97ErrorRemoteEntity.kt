/*
 * Gson model of an error body, with a key, an error type and a nullable partner API message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97ErrorRemoteEntity constructor(

    @SerializedName("key")
    val errorKey: String,

    @SerializedName("errorType")
    val errorType: String,

    @SerializedName("partnerApiMessage")
    val partnerApiMessage: String?
)
