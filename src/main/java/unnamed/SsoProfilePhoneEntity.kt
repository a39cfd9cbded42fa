package unnamed

import com.google.gson.annotations.SerializedName

/** The SSO profile's phone (Profile.phone), declared nowhere; written from ResponseMappers' one read. */
data class SsoProfilePhoneEntity(
    @SerializedName("number") val number: String?
)
