package unnamed

/**
 * The Citi card registration answer (PaymentApi.registerCiti). Written from PaymentApiClient, which
 * hands it whole to PaymentMethodMapper.toPaymentInfo: that reads the contract's id (ContractDto).
 */
class ValidateCitiCardRemoteEntity {
    var contractId: String? = null
}
