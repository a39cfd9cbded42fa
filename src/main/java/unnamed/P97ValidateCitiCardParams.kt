/*
 * Gson request body carrying a device id, the first six and last four card digits, an encrypted
 * card block and parameters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97ValidateCitiCardParams(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("firstSix")
    val firstSix: String,
    @SerializedName("lastFour")
    val lastFour: String,
    @SerializedName("encBlock")
    val encBlock: EncCardBlock,
    @SerializedName("params")
    val params: CardParams,
)
