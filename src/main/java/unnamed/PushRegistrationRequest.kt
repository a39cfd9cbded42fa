package unnamed

open class PushRegistrationRequest(
    ssoAccessToken: String,
    @JsonKey("appId") private val appId: String?,
    @JsonKey("deviceId") private val devicePushToken: String,
    @JsonKey("event") private val event: String,
    @JsonKey("serviceCommunicationId") private val serviceCommunicationId: String
) : BaseSsoParams(ssoAccessToken) {
    /**
     * The platform is always serialized as "Android" and cannot be set by callers.
     */
    @JsonKey("platform")
    private val platformDetail: String = "Android"
}
