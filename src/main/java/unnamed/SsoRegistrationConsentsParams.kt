/*
 * Gson request body for SSO registration newsletter consents; Gson omits a null mobile consent by
 * default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoRegistrationConsentsParams(
    @SerializedName("newsletters")
    val newslettersConsent: Boolean,
    @SerializedName("mobileNewsletters")
    val mobileNewslettersConsent: Boolean?
)
