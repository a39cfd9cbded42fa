/*
 * Gson-serialized request body carrying a subscriber id and a user payment source id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class P97ChangeSubscriptionPaymentMethodWebServiceParams(
    @SerializedName("subscriberId")
    private val subscriberId: Int,
    @SerializedName("userPaymentSourceId")
    private val userPaymentSourceId: Int
)
