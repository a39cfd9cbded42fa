package unnamed

/**
 * step is nullable, while the payment nonce is always required.
 */
data class PayPalRegisterParams(
    @JsonFieldName("step")
    private val step: String?,
    @JsonFieldName("paymentMethodNonce")
    private val paymentMethodNonce: String
)
