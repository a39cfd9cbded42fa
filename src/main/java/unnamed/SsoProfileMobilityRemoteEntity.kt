package unnamed

/**
 * securityOption is null when the response omits it.
 */
data class SsoProfileMobilityRemoteEntity(
    @JsonFieldName("securityOption") val securityOption: String?
)
