package unnamed

/**
 * The wallet funding answer (PaymentApi.addWalletFunding, "v5/wallet/funding"). Written from its reader,
 * PaymentApiClient.fundPaypal (which named it FundPaypalResponse): the transaction id and the pump's
 * authorization code.
 */
class WalletFundingRemoteEntity {
    var transactionId: String? = null
    var pumpAuthCode: String? = null
}
