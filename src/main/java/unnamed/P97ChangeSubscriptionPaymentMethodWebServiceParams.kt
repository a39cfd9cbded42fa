package unnamed

/**
 * Request body that pairs a subscriber with a user payment source, both sent as integers.
 */
internal data class P97ChangeSubscriptionPaymentMethodWebServiceParams(
    @JsonName("subscriberId")
    private val subscriberId: Int,
    @JsonName("userPaymentSourceId")
    private val userPaymentSourceId: Int
)
