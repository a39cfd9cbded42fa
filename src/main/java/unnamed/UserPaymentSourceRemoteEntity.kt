package unnamed

/**
 * Holds a single required id and no other state.
 */
data class UserPaymentSourceRemoteEntity(
    @field:JsonName("userPaymentSourceId") val userPaymentSourceId: String
) {
    override fun toString(): String = "P97BimEnrollRemoteEntity(userPaymentSourceId=$userPaymentSourceId)"
}
