package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Webservice params used for P97Verify pin Service
 *
 * @property pin maps to the "pin" parameter
 */
data class P97VerifyPinWebServiceParams(
    @SerializedName("pin")
    val pin: String
)
