package unnamed

/**
 * Remote params for the SSO Kraken registration request.
 */
data class SsoKrakenRegistrationRemoteParams(
    @JsonName("data")
    private val data: SsoRegistrationRemoteParams
)
