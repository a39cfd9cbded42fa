package unnamed

/**
 * The PayPal funding answer (PaymentApi.registerPaypal). Written from its reader,
 * PaymentApiClient.fundPaypal, which reads the transaction id and the pump's authorization code.
 */
class PaypalRegistrationRemoteEntity {
    var transactionId: String? = null
    var pumpAuthCode: String? = null
}
