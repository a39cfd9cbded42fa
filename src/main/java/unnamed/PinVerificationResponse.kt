package unnamed

/** The back end's answer to a verified PIN: the PIN token that the PIN flow hands on. */
class PinVerificationResponse(@JvmField val token: String?)
