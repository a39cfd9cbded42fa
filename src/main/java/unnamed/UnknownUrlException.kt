package unnamed

/** A page address that PaymentUrlHandler doesn't know: neither the form's success address nor the token address. */
class UnknownUrlException : PaymentException()
