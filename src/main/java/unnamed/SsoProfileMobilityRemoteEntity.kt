/*
 * Gson model holding the profile's optional "securityOption" string value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoProfileMobilityRemoteEntity(
    @SerializedName("securityOption") val securityOption: String?
)
