/*
 * Gson body identifying a payment source and a device by id; toString lists both values by name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97DeleteCitiCardParamsIds(
    @SerializedName("userPaymentSourceId") val userPaymentSourceId: String,
    @SerializedName("deviceId") val deviceId: String,
) {
    override fun toString(): String {
        return "P97DeleteCitiCardParamsIds(" +
                "userPaymentSourceId=$userPaymentSourceId, " +
                "deviceId=$deviceId)"
    }
}
