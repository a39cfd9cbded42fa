package unnamed

/**
 * The PayPal registration answer (PaymentApi.registerPaypal). Written from its reader,
 * PaymentApiClient.fundPaypal (which named it FundPaypalResponse): the transaction id and the pump's
 * authorization code.
 */
class PaypalRegistrationRemoteEntity {
    var transactionId: String? = null
    var pumpAuthCode: String? = null
}
