package unnamed

/**
 * The Citi card registration answer (PaymentApi.registerCiti). Written from PaymentApiClient, which
 * hands it whole to PaymentMethodMapper.toPaymentInfo (declared nowhere): no member is read yet.
 */
class ValidateCitiCardRemoteEntity
