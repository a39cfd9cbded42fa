package unnamed

/**
 * The pay-at-the-pump answer (PaymentApi.payOutsideStore). Written from its reader,
 * PaymentApiClient.payOutside: the transaction id and the pump's authorization code.
 */
class PayOutsideStoreRemoteEntity {
    var transactionId: String? = null
    var pumpAuthCode: String? = null
}
