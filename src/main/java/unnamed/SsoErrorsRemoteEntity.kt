/*
 * Gson maps one SSO API error entry; otpRequired and data are nullable, and detail is typed Any to
 * accept any JSON shape.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoErrorsRemoteEntity(
    @SerializedName("status") val status: Int,
    @SerializedName("title") val title: String,
    @SerializedName("otp_required") val otpRequired: Boolean?,
    @SerializedName("source") val source: SsoSourceRemoteEntity,
    @SerializedName("detail") val detail: Any,
    @SerializedName("data") val data: SsoDataRemoteEntity?,
)
