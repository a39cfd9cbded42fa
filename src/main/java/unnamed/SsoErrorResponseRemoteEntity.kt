package unnamed

/**
 * Error body holding the JSON:API version object and the list of errors, keyed "jsonapi" and
 * "errors".
 */
data class SsoErrorResponseRemoteEntity(
    @ek1("jsonapi")
    val jsonApi: JsonApiObject,
    @ek1("errors")
    val errors: List<SsoErrorsRemoteEntity>
)
