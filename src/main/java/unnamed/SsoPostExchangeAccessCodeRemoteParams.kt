package unnamed

data class SsoPostExchangeAccessCodeRemoteParams(
    @Transient val publicToken: String,
    @ek1("accessCode") val accessCode: String,
)
