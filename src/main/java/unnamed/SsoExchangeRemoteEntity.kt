package unnamed

/**
 * The exchange payload comes wrapped under a "data" key.
 */
data class SsoExchangeRemoteEntity(
    @JsonKey("data") val data: SsoExchangeRemoteDataEntity
)
