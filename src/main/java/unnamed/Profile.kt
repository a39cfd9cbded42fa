package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The SSO user's profile in the SSO service's answers (SsoExchangeRemoteDataEntity, SsoUserRemoteEntity),
 * declared nowhere; written from ResponseMappers.toCustomerDetails' reads, the JSON keys named as read.
 */
data class Profile(
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("verified") val isVerified: Boolean,
    @SerializedName("email") val email: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("complete") val isComplete: Boolean,
    @SerializedName("mobility") val mobility: SsoProfileMobilityRemoteEntity?,
    @SerializedName("phone") val phone: SsoProfilePhoneEntity?
)
