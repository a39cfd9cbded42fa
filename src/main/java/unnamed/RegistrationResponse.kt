package unnamed

/** The back end's answer to a submitted registration form. */
data class RegistrationResponse(@JvmField val registrationId: String)
