/*
 * Gson request body for a profile update; the phone property is sent under the JSON key
 * phoneNumber.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class SsoUpdateProfileParamsRemoteEntity(
    @SerializedName("phoneNumber") val phone: String?,
    @SerializedName("udid") val udid: String?,
    @SerializedName("firstName") val firstName: String?
)
