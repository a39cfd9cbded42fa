package unnamed

/** A user's billing account as the sign-in use case reads it: the code its billing agreement is made with. */
data class BillingAccount(@JvmField val agreementCode: String)
