package unnamed

/**
 * The PayPal registration answer (PaymentApi.registerPaypal). Nothing calls that endpoint or reads
 * the answer yet (PaymentApiClient.fundPaypal posts to the wallet funding endpoint), so it has no member.
 */
class PaypalRegistrationRemoteEntity
