/*
 * Gson request body carrying the pin token and the new pin under "newPin".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97ChangePinWebServiceParams(
    @SerializedName("pinToken")
    private val pinToken: String,
    @SerializedName("newPin")
    private val pin: String
)
