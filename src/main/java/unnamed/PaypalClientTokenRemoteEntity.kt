package unnamed

/**
 * The PayPal client token (PaymentApi.getPaypalClientToken). Written from its reader,
 * PaymentApiClient.getPaypalClientToken, which reads the token only.
 */
class PaypalClientTokenRemoteEntity {
    var token: String? = null
}
