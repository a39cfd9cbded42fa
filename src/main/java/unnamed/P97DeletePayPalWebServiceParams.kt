package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data class wrapping the parameters of the delete PayPal web service request.
 */
data class P97DeletePayPalWebServiceParams(
    @SerializedName("params")
    val params: P97DeletePayPalRequestParams
)
