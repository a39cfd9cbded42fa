package unnamed

/**
 * The session ID and result are required. Product, payment source and enrollment may be absent and
 * default to null.
 */
data class P97ValidateCitiCardRemoteEntity(
    @JsonName("sessionId") val sessionId: String,
    @JsonName("productId") val productId: String? = null,
    @JsonName("userPaymentSourceId") val userPaymentSourceId: String? = null,
    @JsonName("enrollment") val enrollment: P97ValidateCitiEnrollmentRemoteEntity? = null,
    @JsonName("result") val result: Boolean,
)
