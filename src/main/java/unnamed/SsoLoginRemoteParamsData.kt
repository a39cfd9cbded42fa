package unnamed

/**
 * Request body for SSO login; platform defaults to "android" unless a caller passes another value.
 */
data class SsoLoginRemoteParamsData(

    @JsonField("udid")
    val udid : String,

    @JsonField("email")
    val email : String,

    @JsonField("password")
    val password : String,

    @JsonField("recaptchaToken")
    val recaptchaToken : String?,

    @JsonField("platform")
    val platform : String = "android"
)
