package unnamed

/**
 * The eGift card registration answer (PaymentApi.registerWallet). Written from its reader,
 * PaymentApiClient.registerCard: the new payment source's id and the enrolment's next action.
 */
class EGiftCardRegistrationEntity {
    var userPaymentSourceId: String? = null
    var enrollmentDataAction: String? = null
}
