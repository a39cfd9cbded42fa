/*
 * Gson body that carries a single integer userPaymentSourceId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class P97BalancePaymentSourceWebServiceParams(
    @SerializedName("userPaymentSourceId")
    val userPaymentSourceId: Int,
)
