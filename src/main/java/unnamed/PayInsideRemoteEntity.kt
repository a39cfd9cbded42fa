package unnamed

/**
 * The pay-inside answer (PaymentApi.payInside). Written from its reader, PaymentApiClient.payInside:
 * the transaction id and the pump's authorization code.
 */
class PayInsideRemoteEntity {
    var transactionId: String? = null
    var pumpAuthCode: String? = null
}
