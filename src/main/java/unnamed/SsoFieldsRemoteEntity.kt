package unnamed

/**
 * Holds the list of sign-in form fields named by the server.
 */
data class SsoFieldsRemoteEntity(
    @JsonFieldName("signInForm") private val signInForm: List<String>
)
