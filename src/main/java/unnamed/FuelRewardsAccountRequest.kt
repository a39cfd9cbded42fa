/*
 * Request body that adds the fuel rewards account number, written as "fuelRewardsAccountNumber",
 * to the base SSO parameters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class FuelRewardsAccountRequest(
    ssoAccessToken: String,
    frAccountNumber: String
) : BaseSsoParams(ssoAccessToken) {

    @SerializedName("fuelRewardsAccountNumber")
    private val fuelRewardsAccountNumber = frAccountNumber
}
