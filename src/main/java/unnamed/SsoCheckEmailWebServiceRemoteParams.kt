package unnamed

data class SsoCheckEmailWebServiceRemoteParams(
    @Transient val publicToken: String,
    @JsonFieldName("email") private val email: String?
)
