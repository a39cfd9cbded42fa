package unnamed

/** A billing agreement made at sign-in; the use case hands its id on in ConfigFetchResult. */
data class BillingAgreement(@JvmField val agreementId: String)
