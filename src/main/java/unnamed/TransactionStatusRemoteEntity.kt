package unnamed

/**
 * A transaction's status (PaymentApi.getTransactionStatus). Written from its reader,
 * PaymentApiClient.getTransactionStatus: the status word and its date text.
 */
class TransactionStatusRemoteEntity {
    var status: String? = null
    var date: String? = null
}
