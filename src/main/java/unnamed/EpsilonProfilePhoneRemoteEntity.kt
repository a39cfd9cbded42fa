/*
 * Gson maps a profile phone's JSON keys onto these fields; the preferred flag arrives as a string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonProfilePhoneRemoteEntity(
    @SerializedName("PhoneId") val phoneId: String,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("PhoneCountryCode") val phoneCountryCode: String,
    @SerializedName("IsPreferred") val isPreferred: String,
)
