package unnamed

/**
 * Every field defaults to null, so each can be left absent.
 */
data class FirebaseGenericResponseRemoteDataEntity(
    @field:ek1("message") val message: String? = null,
    @field:ek1("errorMessage") val errorMessage: String? = null,
    @field:ek1("errorCode") val errorCode: String? = null
)
