/*
 * Nests the registration services params under a "services" key for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoRegistrationCustomDataParams(
    @field:SerializedName("services") val services: SsoRegistrationServicesParams
)
