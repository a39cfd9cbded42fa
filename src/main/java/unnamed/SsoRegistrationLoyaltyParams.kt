/*
 * Request body that nests the FR registration parameters under the "fr" JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoRegistrationLoyaltyParams(
    @SerializedName("fr") val frParams: SsoRegistrationFRParams
)
