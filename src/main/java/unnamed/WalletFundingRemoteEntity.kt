package unnamed

/**
 * The wallet funding answer (PaymentApi.addWalletFunding, "v5/wallet/funding"): the user's funding
 * accounts. Written from its reader, PaymentApiClient.getFundingSources (which named it
 * FundingSourcesResponse).
 */
class WalletFundingRemoteEntity {
    var fundingSources: List<P97FundingAccountRemoteEntity>? = null
}
