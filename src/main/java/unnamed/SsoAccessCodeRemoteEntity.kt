package unnamed

/**
 * Both fields are non-nullable, unlike AddressRemoteEntity.
 */
data class SsoAccessCodeRemoteEntity(
    @field:ek1("accessCode") val accessCode:  String,
    @field:ek1("expiresIn") val expiresIn: Int
)
