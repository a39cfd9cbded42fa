package unnamed

/**
 * The eGift card registration answer (PaymentApi.registerWallet). Written from its reader,
 * PaymentApiClient.registerCard: the new payment source's id (a number, as GiftCardPaymentRegistration holds it) and the enrolment's next action.
 */
class EGiftCardRegistrationEntity {
    var userPaymentSourceId: Int? = null
    var enrollmentDataAction: String? = null
}
