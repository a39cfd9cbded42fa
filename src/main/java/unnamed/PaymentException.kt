package unnamed

/**
 * A page address that a payment step can't handle (PaymentSubmitter.submit; PaymentUrlHandler throws
 * its UnknownUrlException for an address that is neither the success nor the token address).
 */
open class PaymentException(message: String? = null) : Exception(message)
