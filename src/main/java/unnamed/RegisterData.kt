package unnamed

import java.io.Serializable

/** What the PayPal registration hands its password screen under "data": the account's e-mail. */
data class RegisterData(val email: String?) : Serializable
