package unnamed

/**
 * Both fields are non-null strings; type is not limited to fixed values.
 */
data class P97ValidateCitiDataRemoteEntity(
    @ek1("value")
    val value: String,
    @ek1("type")
    val type: String
)
