package unnamed

/**
 * Wraps the services under the single JSON key services.
 */
data class SsoRegistrationCustomDataParams(
    @field:JsonKey("services") val services: SsoRegistrationServicesParams
)
