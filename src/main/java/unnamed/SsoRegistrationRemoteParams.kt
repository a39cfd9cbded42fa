package unnamed

data class SsoRegistrationRemoteParams(
    @Transient val publicToken: String,
    @JsonKey("newPassword") private val password: String,
    @JsonKey("profile") private val profile: SsoRegistrationProfileParams,
    @JsonKey("consents") private val consents: SsoRegistrationConsentsParams,
    @JsonKey("customData") private val customData: SsoRegistrationCustomDataParams?
)
