package unnamed

/** The SSO sign-up as the registration screen fills it (RegisterRequestFunction): the mobile and its opt-in only where the market asks for the mobile. */
data class RegisterRequest(
    val email: String,
    val password: String,
    val name: String,
    val mobile: String?,
    val optIn: Boolean,
    val mobileOptIn: Boolean?
)
