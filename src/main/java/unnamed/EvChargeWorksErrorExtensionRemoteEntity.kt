package unnamed

/**
 * All three fields are non-nullable; exception nests a RemoteErrorEntity.
 */
data class EvChargeWorksErrorExtensionRemoteEntity(
    @ek1("code")
    val code: String,
    @ek1("serviceName")
    val serviceName: String,
    @ek1("exception")
    val exception: RemoteErrorEntity
)
