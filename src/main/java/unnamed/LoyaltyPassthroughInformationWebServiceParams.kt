/*
 * Gson request body holding loyalty info entries under loyaltyInfo.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoyaltyPassthroughInformationWebServiceParams(
    @SerializedName("loyaltyInfo")
    private val loyaltyInfo: List<LoyaltyInfoParams>,
)
