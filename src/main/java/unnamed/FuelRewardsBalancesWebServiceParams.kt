/*
 * Gson request body carrying only the member access token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsBalancesWebServiceParams(
    @field:SerializedName("memberAccessToken")
    val memberAccessToken: String
)
