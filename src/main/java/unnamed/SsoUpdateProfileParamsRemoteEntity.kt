package unnamed

internal data class SsoUpdateProfileParamsRemoteEntity(
    @SerializedName("phoneNumber") val phone: String?,
    @SerializedName("udid") val udid: String?,
    @SerializedName("firstName") val firstName: String?
)
